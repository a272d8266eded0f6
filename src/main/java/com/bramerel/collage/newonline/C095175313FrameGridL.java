package com.bramerel.collage.newonline;

// The grid of the 40 online frames (category 108): the list comes from the frame server, a tap opens the L frame editor.
public class C095175313FrameGridL extends C095175313FrameGrid
{

    void loadFrames()
    {
        new FrameGridLLoadTask(this).execute(new String[0]);
    }

    void showFrames()
    {
        gridView.setAdapter(new FrameGridLAdapter(this, ThumbnailLoader.urls));
    }
}
