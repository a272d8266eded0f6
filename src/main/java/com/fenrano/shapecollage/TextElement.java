/*
 * Holds one colored text item for a collage, positions it and draws it on a Canvas. placeWithin
 * takes its box size and center from a rectangle, then placeInBounds stores the bounds, scale and
 * rotation and sets the shared Paint's size, color and typeface. applyTransform later moves the
 * item through placeAt, which reuses the stored box size. Both placement paths return false and
 * leave state unchanged when the bounds fall outside a 100 px margin of the stored screen size.
 * draw and containsPoint read the stored bounds, so a placement must succeed before their results
 * mean anything.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

   public class TextElement {
    public String text;
    public int color;
    
    
    
    
    /**
     * Starts with only the front bit set, so applyTransform takes its X-scale branch until the
     * flipped bit is set.
     */
    private int flags = FLAG_FRONT;

    private final static int FLAG_FRONT = 0x00000001;
    private final static int FLAG_FLIPPED_HORIZONTAL = 0x00000002;

    private float anchorX;
    private float anchorY;
    private float rotation;
    private float scaleX;
    private float scaleY;

    // Touching
    private float left;
    private float top;
    private float right;
    private float bottom;

    private boolean mirrored;
    private boolean visible;
    
    
    /**
     * True until the first placeWithin call, which uses the rectangle's center unchanged.
     */
    private boolean firstLayout;
    private int boxWidth;
    private int boxHeight;
    
    
    private int screenWidth;
    private int screenHeight;

	private String fontPath=null;
    
    private Context context;
    
    
    
    public TextElement(String text,String fontPath,int size ,int color,String id,Resources resources,Context context) {
    	// The context must be assigned before setFontPath, because that setter loads the typeface
    	// with it.
    	this.context=context;
    	this.setFontPath(fontPath);
    	this.color=color;
    	this.text=text;
    	this.firstLayout=true;
    	this.id=id;
    	// Replaces the field initializer's 30f, which has already run before this constructor
    	// body.
    	this.baseTextSize=size;
    	updateScreenSize(resources);
	}

    
    
    public String id;
    
    private Paint mPaint=new Paint();
    private float baseTextSize=30f;
    
    
    
    
    private int maxWidth=150;
    
    
    
    
    private void updateScreenSize(Resources resources){
    	
    	DisplayMetrics metrics=resources.getDisplayMetrics();
    	
    	
    	// In landscape the width is the larger display dimension, otherwise the smaller; for
    	// example, 1080x1920 metrics give 1080 wide in portrait and 1920 wide in landscape.
    	screenWidth=resources.getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE?Math.max(metrics.widthPixels,metrics.heightPixels):Math.min(metrics.widthPixels,metrics.heightPixels);
    	
    	screenHeight=resources.getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE?Math.min(metrics.widthPixels,metrics.heightPixels):Math.max(metrics.widthPixels,metrics.heightPixels);
    	
    }
    
    
    public void placeWithin(Resources resources,RectF rect){
    	
    	updateScreenSize(resources);
    	
    	
    	float x=rect.centerX();
    	float y=rect.centerY();
    	
        boxWidth=(int) rect.width();
        boxHeight=(int) rect.height();
        
        if(firstLayout){
    		
    		firstLayout=false;
    		
    		
    		
    	}else{
    		// On later calls, the stored bounds from the previous placement decide whether the
    		// center is replaced by a position 100 px from an edge.
    		if(right<100f){
    			x=100f;
    		}else if(left>(float)screenWidth-100f){
    			x=(float)screenWidth-100f;
    		}
    		
    		if(bottom>100f){
    			y=100f;
    		}else if(top>(float)screenHeight-100f){
    			y=(float)screenHeight-100f;
    		}
    		
    	}
		
		// Scale and rotation are zero here, so the text size multiplier falls back to 1 and the
		// bounds come straight from the rectangle unless all four sides are zero.
		placeInBounds(x,y,0.0f,0.0f,0.0f,rect.left, rect.right, rect.top, rect.bottom);
    }
    
    public boolean applyTransform(ItemTransform transform) {
    	// While the horizontal-flip bit is clear, both axes use the transform's X scale; when it
    	// is set, the Y and Z scales are used.
    	return placeAt(transform.getX(), transform.getY(),
    			(flags & FLAG_FLIPPED_HORIZONTAL) != 0 ?
    						transform.getScaleY() : transform.getScaleX(),
    			(flags & FLAG_FLIPPED_HORIZONTAL) != 0 ?
    						transform.getScaleZ() : transform.getScaleX(),
    						transform.getAngle());
    }

    
    
    private boolean placeAt(float x, float y, float scaleX, float scaleY, float rotation) {

       // Integer division happens before scaling, so a 151 px box with scale 2 gives a half width
       // of 75*2 = 150.
       float halfWidth=(boxWidth/2)*scaleX;
       float halfHeight=(boxHeight/2)*scaleY;
    	
        final float left = x - halfWidth;
        final float top = y - halfHeight;
        final float right = x + halfWidth;
        final float bottom = y + halfHeight;

        // A box is rejected when it lies wholly past a 100 px margin; with screenWidth 1080, a
        // left edge of 1000 exceeds 980 and fails.
        if(left > (float)(screenWidth - 100) || right < (float)(100) || top > (float)(screenHeight -100) || bottom < (float)(100) ) {
            return false;
        }

        this.anchorX = x;
        this.anchorY = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.left = left;
        this.top = top;

    	// A zero X scale falls back to the Y scale, and both zero give 1, so size 30 with scales 0
    	// and 2 becomes 60.
    	getPaint().setTextSize( baseTextSize*(scaleX ==0?(scaleY ==0?1:scaleY):scaleX));
        // The right edge comes from the measured text width at the new size, not from the box
        // width.
        this.right = this.left + getPaint().measureText(text);
        this.bottom = bottom;

        return true;
    }
 
    
    private boolean placeInBounds(float x, float y, float scaleX, float scaleY, float rotation, float c_left, float c_right, float c_top, float c_bottom) {
    	
        float halfWidth=(boxWidth/2)*scaleX;
        float halfHeight=(boxHeight/2)*scaleY;
        
 
        float server_left = c_left;
        float server_right = c_right;
        
        float server_top =c_top;
        float server_bottom = c_bottom;

        // All-zero bounds mean no container was given, so the bounds are derived from the center
        // and the scaled half box.
        if(server_left == 0 && server_right == 0 && server_top == 0 && server_bottom == 0){
        	server_left = x - halfWidth;
        	server_right = x + halfWidth;
        	server_top = y - halfHeight;
        	server_bottom = y + halfHeight;
        }
        
        if(server_left > (float)(screenWidth - 100) || server_right < (float)(100) || server_top > (float)(screenHeight -100) || server_bottom < (float)(100) ) {
            return false;
        }

        anchorX = x;
        anchorY = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        left = server_left;
        top = server_top;
 
    	getPaint().setTextSize( baseTextSize*(scaleX ==0?(scaleY ==0?1:scaleY):scaleX));
        right= this.left + getPaint().measureText(text);
        bottom = server_bottom;
        
        getPaint().setColor(color);

        
        // Reloads the typeface on every successful placement, so the font path must resolve with
        // the stored context.
        getPaint().setTypeface(FontLoader.loadTypeface(context,getFontPath()));
        
        return true;
    }


    
    public boolean containsPoint(float sx, float sy) {
        // Edges are inclusive, and before any placement all bounds are zero, so only (0,0)
        // matches.
        return sx >= left && sx <= right && sy >= top && sy <= bottom;
    }


    public void draw(Canvas canvas, Rect rect) {
        canvas.save();
        canvas.clipRect(rect);
        // Rotation pivots on the center of the stored bounds, taken before right is re-measured
        // below.
        float anchorX=(this.right+this.left)/2;
    	float anchorY=(this.bottom+this.top)/2;
    	getPaint().setColor(color);
    	this.right = this.left + getPaint().measureText(text);
        canvas.translate(anchorX,anchorY);         
        // The stored rotation is in radians and Canvas.rotate expects degrees, so pi becomes 180.
        canvas.rotate(getRotation()*180f/(float)Math.PI);                
        canvas.translate( -anchorX,  -anchorY);          
        // The text baseline sits on the bottom edge; restore then undoes the clip and the rotation
        // for later drawing.
        canvas.drawText(text, left,bottom, getPaint());
        canvas.restore();
    }



    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }



	public Paint getPaint() {
		return mPaint;
	}



	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setMirrored(boolean mirrored) {
		this.mirrored = mirrored;
	}



	public String getFontPath() {
		return fontPath;
	}



	public void setFontPath(String fontPath) {
		this.fontPath = fontPath;
		// Sets the Paint's typeface immediately, so the constructor gets a font even before any
		// placement.
		getPaint().setTypeface(FontLoader.loadTypeface(context, fontPath));
	}
 
}
