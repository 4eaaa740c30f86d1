/*
 * Draws the text twice per frame: first as a stroked outline in the outline color with the
 * configured shadow, then as filled text in the normal color with no shadow, so the fill sits on
 * top of the outline. Outline size and color come from custom XML attributes and the shadow from
 * the android shadow attributes, and both can also be set in code. The setTextColor and
 * setShadowLayer overrides record the caller's values in fields, while the drawing code calls the
 * superclass versions so the temporary outline settings never overwrite those fields.
 */
package com.alvevio.btrenut.lenerets.utils.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baby.player.addon.mod.tiny.maps.R;

@SuppressLint("AppCompatCustomView")
public class TextViewOutline extends TextView {


    /**
     * Stroke width in pixels; with 0 the paint draws a hairline stroke in the outline pass.
     */
    public int outlineSize;
    public int outlineColor;
    /**
     * Fill color restored for the second draw pass; it is kept separately because the outline pass
     * temporarily replaces the view's text color.
     */
    public int textColor;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    public TextViewOutline(Context context) {
        this(context, null);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    private void setAttributes(AttributeSet attrs) {
        outlineSize = 0;
        outlineColor = 0;
        // The superclass constructor has already applied any android:textColor, so this captures
        // it as the fill color.
        textColor = getCurrentTextColor();
        if(attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewOutline);
            //Outline size attribute
            if(t.hasValue(R.styleable.TextViewOutline_outlineSize)) {
                // getDimension returns pixels as a float, which is truncated here; for example,
                // 2.7px becomes 2.
                outlineSize = (int) t.getDimension(R.styleable.TextViewOutline_outlineSize, 0);
            }
            //Outline color attribute
            if(t.hasValue(R.styleable.TextViewOutline_outlineColor)) {
                outlineColor = t.getColor(R.styleable.TextViewOutline_outlineColor, 0);
            }

            // If any one shadow attribute is present, all four are read, and any that are missing
            // become 0.
            if(t.hasValue(R.styleable.TextViewOutline_android_shadowRadius) ||
                    t.hasValue(R.styleable.TextViewOutline_android_shadowDx) ||
                    t.hasValue(R.styleable.TextViewOutline_android_shadowDy) ||
                    t.hasValue(R.styleable.TextViewOutline_android_shadowColor)) {
                shadowRadius = t.getFloat(R.styleable.TextViewOutline_android_shadowRadius,0);
                shadowDx = t.getFloat(R.styleable.TextViewOutline_android_shadowDx,0);
                shadowDy = t.getFloat(R.styleable.TextViewOutline_android_shadowDy,0);
                shadowColor = t.getColor(R.styleable.TextViewOutline_android_shadowColor,0);
            }
            t.recycle();
        }
    }

    public final void applyOutline() {
        Paint tp = getPaint();
        tp.setStyle(Paint.Style.STROKE);
        tp.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        applyOutline();
        // First pass: stroke style with the outline width, outline color and shadow.
        super.onDraw(canvas);

        Paint tp = getPaint();
        // Second pass: fill style, zero width, the stored text color and a cleared shadow, drawn
        // over the outline.
        tp.setStyle(Paint.Style.FILL);
        tp.setStrokeWidth(0);

        super.setTextColor(textColor);
        super.setShadowLayer(0,0,0,0);

        getPaint().setStrokeJoin(Paint.Join.ROUND);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement runs with the outline paint settings, matching the state of the first draw
        // pass.
        applyOutline();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stored here; applyOutline reads the value at the next measure or draw.
     */
    public void setOutlineColor(int c) {
        outlineColor = c;
    }
    public void setOutlineSize(int s) {
        outlineSize = s;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        // Keeps the shadow values so onDraw can reapply them after clearing the shadow for the
        // fill pass.
        super.setShadowLayer(radius, dx, dy, color);
    }

    @Override
    public void setTextColor(int c) {
        super.setTextColor(c);
        // Keeps the fill color in step with outside color changes, because internal color switches
        // bypass this override.
        textColor = c;
    }
}
