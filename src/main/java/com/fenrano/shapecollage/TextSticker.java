package com.fenrano.shapecollage;

/** A sticker made of text. The sticker listeners select one when it is clicked; the editors add their text as a DrawableItem. */
abstract class TextSticker extends Sticker {
}
