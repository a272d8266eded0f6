package com.bramerel.collage.newonline;

// The grid of the 100 online frames (category 4): the list comes from the frame server, a tap opens the B frame editor.
public class C095175313FrameGridB extends C095175313FrameGrid
{

    void loadFrames()
    {
        new FrameGridBLoadTask(this).execute(new String[0]);
    }

    void showFrames()
    {
        gridView.setAdapter(new FrameGridBAdapter(this, ThumbnailLoader.urls));
    }
}
