/*
 * Draws a bitmap cropped to a centred circle, with an optional ring around it. The image comes
 * from the styled attributes or one of the setters, and each path squares it by cropping the
 * centre. Every draw scales that square to the smaller side of the padded area and centres it
 * along the longer side. It then masks the image to a circle and strokes the ring over its edge
 * with the current colour and width. Measuring uses the bitmap's own size for wrap_content
 * dimensions.
 */
package com.garnelix.shipper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;

import com.garnelix.shipper.R;

/**
 * 圆形图片控件，可设置边框颜色与宽度
 */
public class CircleImageView extends View {

    /**
     * Square once squareBitmap has run; null means nothing is drawn beyond the base view.
     */
    private Bitmap mBitmap;
    @ColorInt
    private int mLineColor;
    /**
     * Ring width in pixels; it also shrinks the circle mask, so a wider ring shows less of the
     * image.
     */
    private int mLineWidth;
    /**
     * Kept for resolving resource ids in the setters.
     */
    private Context mContext;
    /**
     * Shared by the bitmap draw and the ring stroke; draw resets its colour, width and style each
     * time.
     */
    private Paint mPaint = new Paint();

    public CircleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // getDrawable(2) is cast to BitmapDrawable, so the image attribute must reference a
        // bitmap; other drawable types throw. The view keeps a copy of its own, for the
        // resources' bitmap is shared with every other user of the drawable.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // 索引: 0边框颜色, 1边框宽度, 2图片
        BitmapDrawable drawable = (BitmapDrawable) attributes.getDrawable(2);
        if (drawable != null) {
            mBitmap = drawable.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        }
        mLineColor = attributes.getColor(0, Color.WHITE);
        // Dimension 1 is read in pixels and truncated to an int; if the attribute is absent, there
        // is no ring.
        mLineWidth = (int) attributes.getDimension(1, 0f);
        //裁剪为正方形
        squareBitmap();
        attributes.recycle();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineWidth);
    }

    private void squareBitmap() {
        if (mBitmap == null || mBitmap.getWidth() == mBitmap.getHeight())
            return;
        // Crops the centre square. A 200×100 bitmap gives side 100 and offset 50, so columns 50 to
        // 149 are kept; a tall bitmap is cut at that offset on the y axis instead.
        int mWidth = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        int xPadding = Math.abs((mBitmap.getWidth() - mBitmap.getHeight()) / 2);
        if (mBitmap.getHeight() >= mBitmap.getWidth()) {
            mBitmap = Bitmap.createBitmap(mBitmap, 0, xPadding, mWidth, mWidth);
        } else {
            mBitmap = Bitmap.createBitmap(mBitmap, xPadding, 0, mWidth, mWidth);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Background, foreground and scroll bars first, as for any view.
        super.draw(canvas);
        if (mBitmap == null) {
            return;
        }
        // The content area excludes padding, and the circle's diameter is the smaller of its two
        // sides.
        int mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int mHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int mSquareBitmapSize = mBitmap.getWidth();
        Matrix mMatrix = new Matrix();
        if (mWidth >= mHeight) {
            // For example, a 300×200 content area with a 100px square bitmap gives scale 2 and a
            // 200px image.
            float mScale = (float) mHeight / (float) mSquareBitmapSize;
            mMatrix.setScale(mScale, mScale);
        } else {
            float mScale = (float) mWidth / (float) mSquareBitmapSize;
            mMatrix.setScale(mScale, mScale);
        }
        // The scaled copy is drawn and mBitmap kept as it is, so a later, larger size scales from
        // the full image.
        Bitmap mScaledBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mSquareBitmapSize, mSquareBitmapSize, mMatrix, true);
        mSquareBitmapSize = mScaledBitmap != null ? mScaledBitmap.getWidth() : 0;
        int mLeft, mTop;
        if (mWidth >= mHeight) {
            // Centres along the longer side: for 300×200, the image starts 50px right of the left
            // padding.
            mLeft = getPaddingLeft() + Math.abs((mWidth - mHeight) / 2);
            mTop = getPaddingTop();
        } else {
            mLeft = getPaddingLeft();
            mTop = getPaddingTop() + Math.abs((mWidth - mHeight) / 2);
        }
        // The circle image is built anew on each draw, and then the ring is stroked over it.
        canvas.drawBitmap(createCircleImage(mScaledBitmap, mSquareBitmapSize), mLeft, mTop, mPaint);
        // Colour and width are reapplied here, so the setters only need invalidate to take effect.
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // The stroke is centred on the mask's radius, lying half inside and half outside the image
        // edge.
        canvas.drawCircle(mLeft + mSquareBitmapSize / 2, mTop + mSquareBitmapSize / 2, mSquareBitmapSize / 2 - mLineWidth, mPaint);
    }

    private Bitmap createCircleImage(Bitmap source, int width) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // ARGB_8888 keeps the area outside the circle transparent.
        Bitmap target = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        // The disc is drawn first as a mask; SRC_IN then keeps the bitmap's pixels only where the
        // disc is opaque.
        canvas.drawCircle(width / 2, width / 2, width / 2 - mLineWidth, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only pairs of AT_MOST and EXACTLY are handled; if either mode is UNSPECIFIED, the size
        // set by super.onMeasure stays.
        final int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int mPaddingBottom = getPaddingBottom();
        final int mPaddingTop = getPaddingTop();
        final int mPaddingLeft = getPaddingLeft();
        final int mPaddingRight = getPaddingRight();
        int mBitmapWidth = 0;
        int mBitmapHeight = 0;
        if (mBitmap != null) {
            mBitmapWidth = mBitmap.getWidth();
            mBitmapHeight = mBitmap.getHeight();
        }
        if (mWidthMode == MeasureSpec.AT_MOST && mHeightMode == MeasureSpec.AT_MOST) {
            // With wrap_content on both sides, the size is the bitmap's plus padding, or only the
            // padding when there is no bitmap.
            setMeasuredDimension(mPaddingLeft + mBitmapWidth + mPaddingRight, mPaddingTop + mBitmapHeight + mPaddingBottom);
        } else if (mWidthMode == MeasureSpec.AT_MOST && mHeightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(mPaddingLeft + mBitmapWidth + mPaddingRight, mHeight);
        } else if (mWidthMode == MeasureSpec.EXACTLY && mHeightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(mWidth, mHeight);
        } else if (mWidthMode == MeasureSpec.EXACTLY && mHeightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mWidth, mPaddingTop + mBitmapHeight + mPaddingBottom);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        // The view owns its bitmap: the previous one is recycled here and the new one on the next
        // set, so callers must not keep using either.
        recycleBitmap();
        this.mBitmap = bitmap;
        squareBitmap();
        invalidate();
    }

    public void setImageDrawable(Drawable drawable) {
        // A null drawable clears the image. A drawable that is neither a bitmap nor a nine-patch
        // also converts to null and clears it.
        setImageBitmap(drawable == null ? null : drawableToBitmap(drawable));
    }

    public void setImageResource(@DrawableRes int resId) {
        setImageDrawable(ContextCompat.getDrawable(mContext, resId));
    }

    public void setLineColorResource(@ColorRes int colorId) {
        setLineColor(ContextCompat.getColor(mContext, colorId));
    }

    public void setLineColor(@ColorInt int color) {
        this.mLineColor = color;
        invalidate();
    }

    public void setLineWidth(@Px int width) {
        this.mLineWidth = width;
        invalidate();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap mDrawable = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A copy, as in init: the drawable's bitmap may be the resources' shared one.
            mDrawable = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        } else if (drawable instanceof NinePatchDrawable) {
            // A nine-patch is rendered once at its intrinsic size. An opaque one uses RGB_565,
            // which has no alpha channel and takes half the memory.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            mDrawable = bitmap;
        }
        // Stays null for any other drawable type, such as a vector or colour drawable.
        return mDrawable;
    }

    private void recycleBitmap() {
        if (mBitmap != null) {
            // Frees the pixel memory at once, and the field is cleared so nothing draws the
            // recycled bitmap.
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
