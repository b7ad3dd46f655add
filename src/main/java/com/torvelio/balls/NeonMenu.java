/*
 * Draws menu buttons and arrow icons with a libGDX ShapeRenderer, each as stacked filled outlines
 * in half-transparent color. The button methods open and close their own Filled batch and hand
 * that renderer to NeonText for glyphs inside it. The arrow methods never call begin or end, so
 * the caller must already have a batch open. A pressed flag picks a slightly brighter shade.
 */
package com.torvelio.balls;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class NeonMenu {

    public void playBtn(ShapeRenderer shape, float x, float y, float w, float h, boolean btnDown) {
        shape.begin(ShapeRenderer.ShapeType.Filled);

        if(btnDown)
            shape.setColor(0.21176471f, 0.65882355f, 0.1764706f, 0.5f);
        else
            shape.setColor(0.13333334f, 0.5803922f, 0.09803922f, 0.5f);

        float margin = h/15;
        float maxMargin = margin * 1;
        float tW = w/3;
        float tH = (2*h)/3;
        float tX = (w/2)+x-(tW/2);
        float tY = (h/2)+y-(tH/2);

        // Since maxMargin equals margin, the loop runs twice, with off at 0 and then at margin.
        // With h=150 it fills the box and then a box inset 10 on each side, drawing the triangle
        // on both passes. For w=300 the triangle is 100 wide and 100 tall, starting at x+100,
        // y+25.
        for(float off = 0; off <= maxMargin; off+=margin) {
            shape.rect(x + off, y + off, w - off * 2, h - off * 2);
            shape.triangle(tX, tY, tX, tY+tH, tX+tW, tY+(tH/2));
        }

        shape.end();
    }

    public void leaderboardBtn(ShapeRenderer shape, NeonText text, float x, float y, float w, float h, boolean btnDown) {
        shape.begin(ShapeRenderer.ShapeType.Filled);

        if(btnDown)
            shape.setColor(0.83137256f, 0.16470589f, 0.08627451f, 0.5f);
        else
            shape.setColor(0.7529412f, 0.08627451f, 0.007843138f, 0.5f);

        float margin = h/15;
        float maxMargin = margin * 1;

        for(float off = 0; off <= maxMargin; off+=margin) {
            shape.rect(x + off, y + off, w - off * 2, h - off * 2);

            shape.rect((w/5)+x, (h/4)+y, w/5, h/3.5f);
            shape.rect(((2*w)/5)+x, (h/4)+y, w/5, h/2);
            shape.rect(((3*w)/5)+x, (h/4)+y, w/5, h/3);
        }

        // Each w/10 glyph is centered on its bar by taking the bar center (3w/10, 5w/10, 7w/10)
        // minus w/20. These glyphs are drawn before shape.end, so they go into the open batch.
        text.letter(3, shape, ((3*w)/10)+x-(w/20), y+(h/3.4f), w/10, w/10);
        text.letter(1, shape, ((5*w)/10)+x-(w/20), y+(h/2), w/10, w/10);
        text.letter(2, shape, ((7*w)/10)+x-(w/20), y+(h/3), w/10, w/10);

        shape.end();
    }

    public void rateBtn(ShapeRenderer shape, NeonText text, float x, float y, float w, float h, boolean btnDown) {
        shape.begin(ShapeRenderer.ShapeType.Filled);

        if(btnDown)
            shape.setColor(0.16078432f, 0.42745098f, 0.90588236f, 0.5f);
        else
            shape.setColor(0.08235294f, 0.34901962f, 0.827451f, 0.5f);

        float margin = h/15;
        float maxMargin = margin * 1;
        float tW = (w*3)/4;
        float tH = h/2;

        for(float off = 0; off <= maxMargin; off+=margin) {
            shape.rect(x + off, y + off, w - off * 2, h - off * 2);
        }

        // The text box has w/8 of margin left and right, and starts at h/4 with height h/2, which
        // centers it in the button.
        text.rate(shape, x+(w/8), y + (h/4), tW, tH);

        shape.end();
    }

    public void shareBtn(ShapeRenderer shape, NeonText text, float x, float y, float w, float h, boolean btnDown) {
        shape.begin(ShapeRenderer.ShapeType.Filled);

        if(btnDown)
            shape.setColor(0.16078432f, 0.42745098f, 0.90588236f, 0.5f);
        else
            shape.setColor(0.08235294f, 0.34901962f, 0.827451f, 0.5f);

        float margin = h/15;
        float maxMargin = margin * 1;
        float tW = (w*3)/4;
        float tH = h/2;

        for(float off = 0; off <= maxMargin; off+=margin) {
            shape.rect(x + off, y + off, w - off * 2, h - off * 2);
        }

        // Uses the same centered box as rateBtn.
        text.share(shape, x+(w/8), y + (h/4), tW, tH);

        shape.end();
    }

    public void upArrow(ShapeRenderer shape, float x, float y, float w, float h) {

        float margin = h/15;
        float maxMargin = margin*2;
        float tH = h*0.5f;

        // The loop makes three passes, with off at -m/2, m/2 and 3m/2. The first pass reaches half
        // a margin past the box. The shaft is one margin taller than h-tH, so it runs under the
        // head.
        for (float off = -margin/2; off <= maxMargin; off+=margin) {
            shape.rect(x + off + w/4, y + off, (w/2)-(off*2), (h-tH)+(margin));
            shape.triangle(x+off, (off/2) + (y+tH), x+w/2, y+h-off, x+w-off, (off/2) + (y+tH));
        }
    }

    public void leftArrow(ShapeRenderer shape, float x, float y, float w, float h) {

        float margin = w/15;
        float maxMargin = margin*2;
        float tW = w*0.5f;

        for (float off = -margin/2; off <= maxMargin; off+=margin) {
            // The shaft starts one margin left of the head's base at x+tW, so the two overlap.
            shape.rect(x -margin + tW, y+(h/4) + off, w-tW-off, (h/2)-(off*2));
            shape.triangle(x+off, y+(h/2), x+tW-off, y+h-off, x + tW - off, y + off);

        }
    }

    public void rightArrow(ShapeRenderer shape, float x, float y, float w, float h) {

        float margin = w/15;
        float maxMargin = margin*2;
        float tW = w*0.5f;

        for (float off = -margin/2; off <= maxMargin; off+=margin) {
            // Being tW+margin wide, the shaft reaches one margin into the head.
            shape.rect(x+off, y+(h/4) + off, tW+margin, (h/2)-(off*2));
            shape.triangle(x+w-off, y+(h/2), x+tW+off, y+h-off, x+tW+off, y+off);
        }
    }
}
