package com.fenrano.shapecollage;

/**
 * The sticker sets of the sticker dialog's tabs, and the colours of the text dialog's grids.
 * No sticker art came with the app: each set holds blank placeholders.
 */
public class StickerCategory {

    public static int[] emojiStickers = { R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3 };
    public static int[] textStickers = { R.drawable.sticker_text1, R.drawable.sticker_text2, R.drawable.sticker_text3 };
    public static int[] loveStickers = { R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3 };
    public static int[] emoticonStickers = { R.drawable.sticker_emoticon1, R.drawable.sticker_emoticon2, R.drawable.sticker_emoticon3 };
    public static int[] foodStickers = { R.drawable.sticker_food1, R.drawable.sticker_food2, R.drawable.sticker_food3 };
    public static int[] flowerStickers = { R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3 };
    public static int[] handStickers = { R.drawable.sticker_hand1, R.drawable.sticker_hand2, R.drawable.sticker_hand3 };
    public static int[] comicStickers = { R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3 };
    public static int[] vectorStickers = { R.drawable.sticker_vector1, R.drawable.sticker_vector2, R.drawable.sticker_vector3 };
    public static int[] flagStickers = { R.drawable.sticker_flag1, R.drawable.sticker_flag2, R.drawable.sticker_flag3 };
    public static int[] extraStickers = { R.drawable.sticker_extra1, R.drawable.sticker_extra2, R.drawable.sticker_extra3 };

    /**
     * #123123 is the "none" cell (the palette cell in the text colour grid), #f2f1f0 the palette cell
     * (see the editors' onTabHidden/onTabShown/onTabChanged); then the colours.
     */
    public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF, 0xFF808080, 0xFFFF0000, 0xFFFF8000,
            0xFFFFFF00, 0xFF80FF00, 0xFF00C000, 0xFF00FFFF, 0xFF0080FF, 0xFF0000FF, 0xFF8000FF, 0xFFFF00FF, 0xFFFF0080,
            0xFF804000, 0xFFFFC0CB };
}
