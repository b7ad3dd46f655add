/*
 * Draws blocky glyphs with a libGDX ShapeRenderer: single digits through letter, and fixed words
 * through balls, BALLS, neon, rate, share and tap. Each glyph sits on a grid of three columns
 * bigStep wide and five rows maxBorder (h/5) tall, is traced as a flat x,y point array, and is
 * filled with triangles that name those points by index. Each method redraws everything while
 * border grows by margin, moving every edge into its stroke. Color is never changed here, so
 * passes differ only in coverage; with a translucent color and blending, overlaps stack toward
 * stroke centres.
 */
package com.torvelio.balls;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Holds no fields, so one instance can serve any number of calls in any order. Every method takes
 * the renderer plus a box whose low edge is y and high edge is y + h, and must run between the
 * renderer's begin and end. With ShapeType.Filled the triangles tile each glyph; with
 * ShapeType.Line every triangle is outlined, internal edges included.
 */
public class NeonText {

    /**
     * Draws digit number inside the box x, y, w, h; values outside 0 to 9 match no case, so the
     * passes run but draw nothing. Nothing here advances x, so placing several digits side by side
     * is the caller's job.
     */
    public void letter(int number, ShapeRenderer shapeRenderer, float x, float y, float w, float h) {

        // Bars only ever occupy row 0 (y to y+maxBorder), row 2 (y+2*maxBorder to y+3*maxBorder)
        // and row 4 (y+4*maxBorder to y+h); rows 1 and 3 hold only stems and counters.
        float maxBorder = h / 5;
        float bigStep = w / 3;
        // A fifth of the smaller of column width and row height, so stems and bars thin by the
        // same amount per pass. Example: w = 30, h = 50 gives maxBorder 10, bigStep 10, margin 2
        // and space 1.
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        // Here space is half of the vertical slit at x + w/2 that splits glyphs 0, 6, 8 and 9 into
        // two pieces; the word methods below use the same name for the gap between letters
        // instead.
        float space = margin / 2;
        // draw the glyph repeatedly, each pass inset by one more margin
        for (float border = 0; border <= 3 * margin; border += margin) {
            // Every case rebuilds its points for the current border; array entries 2k and 2k+1 are
            // the x and y of point k, and the triangle calls pick points by those entry indices.
            switch (number) {
                // Zero is drawn as two mirrored C-shaped pieces: the left column with the left
                // halves of the top and bottom bars, and the right column with the right halves.
                // At border 2 in the example, the left piece ends at x+12 and the right starts at
                // x+18, a slit of 2*space + 2*border = 6.
                case 0: {
                    // Left piece, traced from the lower-left corner up the outer edge, across the
                    // top bar, then back round the counter's edges. The column's inner edge is x +
                    // bigStep - border, so at border 2 the column runs from x+2 to x+8, 6 wide.
                    float[] A = new float[]
                            {
                                    x + border, y + border,
                                    x + border, y + h - border,
                                    x + w / 2 - space - border, y + h - border,
                                    x + w / 2 - space - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + border,
                            };

                    // The first four triangles fan from point 5, the counter's lower-inner corner,
                    // over the bottom half-bar and the column; the last two share points 2 and 4
                    // and fill the rest of the top half-bar.
                    shapeRenderer.triangle(A[10], A[11], A[12], A[13], A[14], A[15]);
                    shapeRenderer.triangle(A[10], A[11], A[0], A[1], A[14], A[15]);
                    shapeRenderer.triangle(A[10], A[11], A[0], A[1], A[2], A[3]);
                    shapeRenderer.triangle(A[10], A[11], A[8], A[9], A[2], A[3]);
                    shapeRenderer.triangle(A[4], A[5], A[8], A[9], A[2], A[3]);
                    shapeRenderer.triangle(A[4], A[5], A[8], A[9], A[6], A[7]);

                    // Right piece mirrors A about x + w/2: every offset is reflected, and where A
                    // has -border B has +border, so each piece still thins toward its own strokes.
                    // For example bigStep - border in A becomes 2*bigStep + border here.
                    float[] B = new float[]
                            {
                                    x + w - border, y + border,
                                    x + w - border, y + h - border,
                                    x + w / 2 + space + border, y + h - border,
                                    x + w / 2 + space + border, y + 4 * maxBorder + border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,
                                    x + 2 * bigStep + border, y + maxBorder - border,
                                    x + w / 2 + space + border, y + maxBorder - border,
                                    x + w / 2 + space + border, y + border,
                            };

                    // Index-for-index the same list as A; because B's points mirror A's, the
                    // triangles mirror as well.
                    shapeRenderer.triangle(B[10], B[11], B[12], B[13], B[14], B[15]);
                    shapeRenderer.triangle(B[10], B[11], B[0], B[1], B[14], B[15]);
                    shapeRenderer.triangle(B[10], B[11], B[0], B[1], B[2], B[3]);
                    shapeRenderer.triangle(B[10], B[11], B[8], B[9], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[8], B[9], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[8], B[9], B[6], B[7]);
                    break;
                }

                // One is just the middle column as a rectangle whose edges move in by border like
                // the polygons; at border 2 in the example it is rect(x+12, y+2, 6, 46).
                case 1: {
                    shapeRenderer.rect(x + border + bigStep, y + border, bigStep - 2 * border, h - 2 * border);

                    break;
                }
                // Two as one outline: bottom bar, lower-left stem up to row 2, middle bar,
                // upper-right stem and top bar. Points 0 to 3 run up the right edge, 4 to 7 down
                // the left edge, and 8 to 11 are the inner corners where the stems meet the bars.
                case 2: {
                    float[] B = new float[]
                            {

                                    x + w - border, y + border,
                                    x + w - border, y + maxBorder - border,
                                    x + w - border, y + 2 * maxBorder + border,
                                    x + w - border, y + h - border,
                                    x + border, y + h - border,
                                    x + border, y + 4 * maxBorder + border,

                                    x + border, y + 3 * maxBorder - border,
                                    x + border, y + border,
                                    x + bigStep - border, y + maxBorder - border,
                                    x + bigStep - border, y + 2 * maxBorder + border,

                                    x + 2 * bigStep + border, y + 3 * maxBorder - border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,

                            };

                    // The first six triangles cover the bottom bar, the lower-left stem and the
                    // middle bar, working upward; the last four cover the upper-right stem and the
                    // top bar.
                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[14], B[15]);
                    shapeRenderer.triangle(B[16], B[17], B[2], B[3], B[14], B[15]);
                    shapeRenderer.triangle(B[16], B[17], B[18], B[19], B[14], B[15]);
                    shapeRenderer.triangle(B[12], B[13], B[18], B[19], B[14], B[15]);
                    shapeRenderer.triangle(B[12], B[13], B[18], B[19], B[20], B[21]);
                    shapeRenderer.triangle(B[4], B[5], B[18], B[19], B[20], B[21]);

                    shapeRenderer.triangle(B[4], B[5], B[22], B[23], B[20], B[21]);
                    shapeRenderer.triangle(B[4], B[5], B[22], B[23], B[6], B[7]);
                    shapeRenderer.triangle(B[8], B[9], B[22], B[23], B[6], B[7]);
                    shapeRenderer.triangle(B[8], B[9], B[22], B[23], B[10], B[11]);

                    break;
                }
                // Three: a full-height column from x + 2*bigStep to x + w with bars on rows 0, 2
                // and 4 reaching the left edge. Points 0 and 1 are the right edge, 2 to 7 walk
                // down the left edge, and 8 to 11 are the inner corners on the column's left side.
                case 3: {

                    float[] B = new float[]
                            {

                                    x + w - border, y + border,
                                    x + w - border, y + h - border,
                                    x + border, y + h - border,
                                    x + border, y + 4 * maxBorder + border,

                                    x + border, y + 3 * maxBorder - border,
                                    x + border, y + 2 * maxBorder + border,
                                    x + border, y + maxBorder - border,
                                    x + border, y + border,

                                    x + 2 * bigStep + border, y + maxBorder - border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + 2 * bigStep + border, y + 3 * maxBorder - border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,

                            };

                    // The first six triangles all use point 1, the top-right corner, to cover the
                    // column and the top bar; then two fill the middle bar and the last two the
                    // bottom bar.
                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[16], B[17]);
                    shapeRenderer.triangle(B[18], B[19], B[2], B[3], B[16], B[17]);

                    shapeRenderer.triangle(B[18], B[19], B[2], B[3], B[20], B[21]);
                    shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);

                    shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[4], B[5]);
                    shapeRenderer.triangle(B[22], B[23], B[6], B[7], B[4], B[5]);

                    shapeRenderer.triangle(B[20], B[21], B[8], B[9], B[10], B[11]);
                    shapeRenderer.triangle(B[20], B[21], B[18], B[19], B[10], B[11]);

                    shapeRenderer.triangle(B[16], B[17], B[12], B[13], B[14], B[15]);
                    shapeRenderer.triangle(B[16], B[17], B[0], B[1], B[14], B[15]);

                    break;
                }
                // Four: a full-height right column, a middle bar on row 2, and a left stem from
                // row 2 to the top; between the stems the area above row 3 stays open. Points 0,
                // 1, 6 and 7 lie on the column's left edge and 8, 9 on the right edge.
                case 4: {
                    float[] B = new float[]
                            {

                                    x + 2 * bigStep + border, y + border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + border, y + 2 * maxBorder + border,
                                    x + border, y + h - border,
                                    x + bigStep - border, y + h - border,
                                    x + bigStep - border, y + 3 * maxBorder - border,

                                    x + 2 * bigStep + border, y + 3 * maxBorder - border,
                                    x + 2 * bigStep + border, y + h - border,
                                    x + w - border, y + h - border,
                                    x + w - border, y + border,


                            };

                    // The first four triangles fill the right column; the last four fill the
                    // middle bar and the left stem.
                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[18], B[19]);
                    shapeRenderer.triangle(B[12], B[13], B[2], B[3], B[18], B[19]);
                    shapeRenderer.triangle(B[12], B[13], B[14], B[15], B[18], B[19]);
                    shapeRenderer.triangle(B[16], B[17], B[14], B[15], B[18], B[19]);

                    shapeRenderer.triangle(B[2], B[3], B[4], B[5], B[12], B[13]);
                    shapeRenderer.triangle(B[10], B[11], B[4], B[5], B[12], B[13]);
                    shapeRenderer.triangle(B[10], B[11], B[4], B[5], B[6], B[7]);
                    shapeRenderer.triangle(B[10], B[11], B[8], B[9], B[6], B[7]);
                    break;
                }
                // Five mirrors two left to right: bottom bar, lower-right stem, middle bar,
                // upper-left stem, top bar. Points 0 to 3 run up the left edge, 4 to 7 down the
                // right edge and 8 to 11 are the inner corners, so the triangle list is case 2's
                // list unchanged.
                case 5: {
                    float[] B = new float[]
                            {
                                    x + border, y + border,
                                    x + border, y + maxBorder - border,
                                    x + border, y + 2 * maxBorder + border,
                                    x + border, y + h - border,
                                    x + w - border, y + h - border,
                                    x + w - border, y + 4 * maxBorder + border,
                                    x + w - border, y + 3 * maxBorder - border,
                                    x + w - border, y + border,

                                    x + 2 * bigStep + border, y + maxBorder - border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + bigStep - border, y + 3 * maxBorder - border,
                                    x + bigStep - border, y + 4 * maxBorder + border,
                            };

                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[14], B[15]);
                    shapeRenderer.triangle(B[16], B[17], B[2], B[3], B[14], B[15]);
                    shapeRenderer.triangle(B[16], B[17], B[18], B[19], B[14], B[15]);
                    shapeRenderer.triangle(B[12], B[13], B[18], B[19], B[14], B[15]);
                    shapeRenderer.triangle(B[12], B[13], B[18], B[19], B[20], B[21]);
                    shapeRenderer.triangle(B[4], B[5], B[18], B[19], B[20], B[21]);

                    shapeRenderer.triangle(B[4], B[5], B[22], B[23], B[20], B[21]);
                    shapeRenderer.triangle(B[4], B[5], B[22], B[23], B[6], B[7]);
                    shapeRenderer.triangle(B[8], B[9], B[22], B[23], B[6], B[7]);
                    shapeRenderer.triangle(B[8], B[9], B[22], B[23], B[10], B[11]);
                    break;
                }
                // Six as two pieces split by a slit at w/2. The left piece is the full-height left
                // column, the whole top bar and the left halves of the bottom and middle bars; the
                // right piece is the right halves of those two bars joined by the lower-right
                // stem. Points 0 to 5 lie on the outer edge, 6 to 11 are the right piece's inner
                // edge and 12 to 19 the left piece's.
                case 6: {
                    float[] B = new float[]
                            {
                                    x + border, y + border,
                                    x + border, y + h - border,
                                    x + w - border, y + h - border,
                                    x + w - border, y + 4 * maxBorder + border,
                                    x + w - border, y + 3 * maxBorder - border,
                                    x + w - border, y + border,

                                    x + w / 2 + space + border, y + border,
                                    x + w / 2 + space + border, y + maxBorder - border,
                                    x + 2 * bigStep + border, y + maxBorder - border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + w / 2 + space + border, y + 2 * maxBorder + border,
                                    x + w / 2 + space + border, y + 3 * maxBorder - border,

                                    x + bigStep - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 3 * maxBorder - border,
                                    x + w / 2 - space - border, y + 3 * maxBorder - border,
                                    x + w / 2 - space - border, y + 2 * maxBorder + border,
                                    x + bigStep - border, y + 2 * maxBorder + border,
                                    x + bigStep - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + border,
                            };

                    // The first six triangles fan from point 0, the lower-left corner, over the
                    // bottom half-bar and the column; two more sharing points 2 and 12 finish the
                    // top bar, and the last two fill the left half of the middle bar.
                    shapeRenderer.triangle(B[0], B[1], B[36], B[37], B[38], B[39]);
                    shapeRenderer.triangle(B[0], B[1], B[36], B[37], B[34], B[35]);
                    shapeRenderer.triangle(B[0], B[1], B[32], B[33], B[34], B[35]);
                    shapeRenderer.triangle(B[0], B[1], B[32], B[33], B[26], B[27]);
                    shapeRenderer.triangle(B[0], B[1], B[24], B[25], B[26], B[27]);
                    shapeRenderer.triangle(B[0], B[1], B[24], B[25], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[24], B[25], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[24], B[25], B[6], B[7]);
                    shapeRenderer.triangle(B[26], B[27], B[28], B[29], B[32], B[33]);
                    shapeRenderer.triangle(B[30], B[31], B[28], B[29], B[32], B[33]);

                    // Right piece: bottom half-bar first, then the lower-right stem, then the
                    // middle half-bar around point 9, the stem's inner corner on row 2.
                    shapeRenderer.triangle(B[12], B[13], B[14], B[15], B[16], B[17]);
                    shapeRenderer.triangle(B[12], B[13], B[10], B[11], B[16], B[17]);
                    shapeRenderer.triangle(B[18], B[19], B[10], B[11], B[16], B[17]);
                    shapeRenderer.triangle(B[18], B[19], B[10], B[11], B[8], B[9]);
                    shapeRenderer.triangle(B[18], B[19], B[22], B[23], B[8], B[9]);
                    shapeRenderer.triangle(B[18], B[19], B[22], B[23], B[20], B[21]);
                    break;
                }
                // Seven: the top bar plus a full-height right column. Points 0 to 3 trace the
                // column and 4 to 5 the bar's left end.
                case 7: {
                    float[] B = new float[]
                            {
                                    x + w - border, y + h - border,
                                    x + w - border, y + border,
                                    x + 2 * bigStep + border, y + border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,
                                    x + border, y + 4 * maxBorder + border,
                                    x + border, y + h - border,
                            };

                    // The first two triangles cover the column and the last two the bar; all four
                    // share point 3, the inner corner under the bar.
                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[6], B[7]);
                    shapeRenderer.triangle(B[4], B[5], B[2], B[3], B[6], B[7]);
                    shapeRenderer.triangle(B[0], B[1], B[10], B[11], B[6], B[7]);
                    shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[6], B[7]);
                    break;
                }
                // Eight as two mirrored E-shaped pieces whose slit at w/2 runs through all three
                // bars. Points 0 to 11 are the left piece and 12 to 23 the right piece, each its
                // own column plus half-bars.
                case 8: {
                    float[] B = new float[]
                            {
                                    x + border, y + border,
                                    x + border, y + h - border,
                                    x + w / 2 - space - border, y + h - border,
                                    x + w / 2 - space - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 3 * maxBorder - border,

                                    x + w / 2 - space - border, y + 3 * maxBorder - border,
                                    x + w / 2 - space - border, y + 2 * maxBorder + border,
                                    x + bigStep - border, y + 2 * maxBorder + border,
                                    x + bigStep - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + maxBorder - border,
                                    x + w / 2 - space - border, y + border,


                                    x + w - border, y + border,
                                    x + w - border, y + h - border,
                                    x + w / 2 + space + border, y + h - border,
                                    x + w / 2 + space + border, y + 4 * maxBorder + border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,
                                    x + 2 * bigStep + border, y + 3 * maxBorder - border,

                                    x + w / 2 + space + border, y + 3 * maxBorder - border,
                                    x + w / 2 + space + border, y + 2 * maxBorder + border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + 2 * bigStep + border, y + maxBorder - border,
                                    x + w / 2 + space + border, y + maxBorder - border,
                                    x + w / 2 + space + border, y + border,
                            };

                    // Six triangles fan from point 0 across the bottom half-bar and the column,
                    // two fill the top half-bar and the last two the middle half-bar.
                    shapeRenderer.triangle(B[0], B[1], B[20], B[21], B[22], B[23]);
                    shapeRenderer.triangle(B[0], B[1], B[20], B[21], B[18], B[19]);
                    shapeRenderer.triangle(B[0], B[1], B[16], B[17], B[18], B[19]);
                    shapeRenderer.triangle(B[0], B[1], B[16], B[17], B[10], B[11]);
                    shapeRenderer.triangle(B[0], B[1], B[8], B[9], B[10], B[11]);
                    shapeRenderer.triangle(B[0], B[1], B[8], B[9], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[8], B[9], B[2], B[3]);
                    shapeRenderer.triangle(B[4], B[5], B[8], B[9], B[6], B[7]);
                    shapeRenderer.triangle(B[10], B[11], B[12], B[13], B[16], B[17]);
                    shapeRenderer.triangle(B[14], B[15], B[12], B[13], B[16], B[17]);


                    // The right piece uses the left piece's index pattern shifted by 24 entries
                    // (12 points), so every triangle here mirrors its partner above.
                    shapeRenderer.triangle(B[24], B[25], B[44], B[45], B[46], B[47]);
                    shapeRenderer.triangle(B[24], B[25], B[44], B[45], B[42], B[43]);
                    shapeRenderer.triangle(B[24], B[25], B[40], B[41], B[42], B[43]);
                    shapeRenderer.triangle(B[24], B[25], B[40], B[41], B[34], B[35]);
                    shapeRenderer.triangle(B[24], B[25], B[32], B[33], B[34], B[35]);
                    shapeRenderer.triangle(B[24], B[25], B[32], B[33], B[26], B[27]);
                    shapeRenderer.triangle(B[28], B[29], B[32], B[33], B[26], B[27]);
                    shapeRenderer.triangle(B[28], B[29], B[32], B[33], B[30], B[31]);
                    shapeRenderer.triangle(B[34], B[35], B[36], B[37], B[40], B[41]);
                    shapeRenderer.triangle(B[38], B[39], B[36], B[37], B[40], B[41]);
                    break;
                }
                // Nine as two pieces split at w/2. The right piece is the full-height right column
                // with the right halves of the middle and top bars; the left piece is the
                // upper-left stem from row 2 with the left halves of those bars. Points 0 to 9
                // outline the right piece and 10 to 17 the left.
                case 9: {
                    float[] B = new float[]
                            {
                                    x + 2 * bigStep + border, y + border,
                                    x + 2 * bigStep + border, y + 2 * maxBorder + border,
                                    x + w / 2 + space + border, y + 2 * maxBorder + border,
                                    x + w / 2 + space + border, y + 3 * maxBorder - border,
                                    x + 2 * bigStep + border, y + 3 * maxBorder - border,
                                    x + 2 * bigStep + border, y + 4 * maxBorder + border,

                                    x + w / 2 + space + border, y + 4 * maxBorder + border,
                                    x + w / 2 + space + border, y + h - border,
                                    x + w - border, y + h - border,
                                    x + w - border, y + border,

                                    x + border, y + 2 * maxBorder + border,
                                    x + border, y + h - border,
                                    x + w / 2 - space - border, y + h - border,
                                    x + w / 2 - space - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 4 * maxBorder + border,
                                    x + bigStep - border, y + 3 * maxBorder - border,
                                    x + w / 2 - space - border, y + 3 * maxBorder - border,
                                    x + w / 2 - space - border, y + 2 * maxBorder + border,
                            };

                    // The first six triangles cover the right column and the right top half-bar;
                    // the next two fill the right middle half-bar.
                    shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[18], B[19]);
                    shapeRenderer.triangle(B[8], B[9], B[2], B[3], B[18], B[19]);
                    shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[18], B[19]);
                    shapeRenderer.triangle(B[16], B[17], B[10], B[11], B[18], B[19]);
                    shapeRenderer.triangle(B[16], B[17], B[10], B[11], B[14], B[15]);
                    shapeRenderer.triangle(B[12], B[13], B[10], B[11], B[14], B[15]);

                    shapeRenderer.triangle(B[2], B[3], B[6], B[7], B[8], B[9]);
                    shapeRenderer.triangle(B[2], B[3], B[6], B[7], B[4], B[5]);

                    // Left piece: four triangles fan from point 10, the stem's lower-left corner
                    // on row 2, and two sharing points 12 and 14 close the left top half-bar.
                    shapeRenderer.triangle(B[20], B[21], B[32], B[33], B[34], B[35]);
                    shapeRenderer.triangle(B[20], B[21], B[32], B[33], B[30], B[31]);
                    shapeRenderer.triangle(B[20], B[21], B[28], B[29], B[30], B[31]);
                    shapeRenderer.triangle(B[20], B[21], B[28], B[29], B[22], B[23]);
                    shapeRenderer.triangle(B[24], B[25], B[28], B[29], B[22], B[23]);
                    shapeRenderer.triangle(B[24], B[25], B[28], B[29], B[26], B[27]);
                    break;
                }
            }
        }

    }

    /**
     * Draws five letter shapes side by side across _w: a B, an A, two Ls and an S, each in a cell
     * 3*bigStep wide with gaps of space = h/30 between cells. With bigStep = (_w - 4*space)/15 the
     * five cells and four gaps fill _w exactly: _w = 154, h = 30 gives space 1, bigStep 10 and
     * cells at _x, _x+31, _x+62, _x+93, _x+124, the last ending at _x+154.
     */
    public void balls(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 4 * space) / 15;
        // With the example's bigStep 10 and maxBorder 6, margin is 1.2, so border takes 0, 1.2,
        // 2.4 and, if the float sum allows, about 3.6.
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        // Width of the slit that separates the left stem from the bars it would otherwise touch in
        // the B and A shapes; at a given border the slit is halfBorder + 2*border wide, 0.6 at
        // border 0 in the example.
        float halfBorder = margin / 2;
        // From here w means one letter cell, not the whole box, so the glyph code reads it as
        // letter() reads its w.
        float w = 3*bigStep;

        // margin must be positive: if _w equals 4*space it is 0 and border never advances, and if
        // _w is smaller it is negative and nothing is drawn.
        for (float border = 0; border <= 3 * margin; border += margin) {
        // Restarting x every pass is required because each letter moves x on by a cell; without
        // it, later passes would start where the previous pass ended.
        float x = _x;
            // B-shape: full-height left column, top bar, middle bar on row 2 and bottom bar, with
            // a V notch in the right edge between the two bowls. The middle and bottom bars start
            // halfBorder right of the stem, leaving slits. Only the notch tip moves with border:
            // in the example it sits at (x+25, y+15) at border 0, while its ends stay at y+18 and
            // y+12.
            float[] A = new float[]
                    {
                            x + border, y + border,
                            x +border, y + h -border,
                            x + w -border, y + h -border,
                            x + w -border, y + 3*maxBorder,
                            x + w-0.5f*bigStep -border, y + 2.5f*maxBorder, // notch between the bowls
                            x + w -border, y + 2*maxBorder,
                            x + w -border, y + border,

                            x + bigStep + halfBorder + border, y + border,
                            x + bigStep + halfBorder + border, y + maxBorder - border,
                            x + 2 * bigStep + border, y + maxBorder - border,
                            x + 2 * bigStep + border ,y + 2 * maxBorder +border,
                            x + bigStep + halfBorder + border, y + 2 * maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3 * maxBorder - border,
                            x + 2 * bigStep + border, y + 3 * maxBorder - border,
                            x + 2*bigStep + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            // The first ten triangles cover the left column, the top bar, the upper bowl's right
            // side around the notch, and the middle bar; the last five cover the lower bowl's
            // right side and the bottom bar.
            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[22], A[23]);

            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[20], A[21]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[14], A[15]);
            shapeRenderer.triangle(A[16], A[17], A[18], A[19], A[14], A[15]);

            // Advance one cell: glyph width 3*bigStep plus the gap space, 31 in the example; the
            // same step precedes every later letter.
            x = x + space + 3 * bigStep;
            // A-shape: left column, top bar, full-height right column and a crossbar on row 2 that
            // starts halfBorder right of the stem; below the crossbar the space between the stems
            // stays open. Point 12 at (x + w - border, y + h/2) is an extra vertex on the right
            // edge that the right column's triangles fan around.
            float[] B = new float[]
                    {
                            x +border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 2*maxBorder +border,

                            x + bigStep + halfBorder + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                            x + w  - border ,y + h/2,
                    };

            // Two triangles fill the left column and two the top bar; the right column is then
            // filled around point 12 in two runs, with the crossbar's two triangles (points 5 to
            // 8) between them.
            shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[22], B[23]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[2], B[3], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[16], B[17]);
            shapeRenderer.triangle(B[24], B[25], B[4], B[5], B[16], B[17]);

            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[12], B[13]);
            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[6], B[7]);
            shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[6], B[7]);

            // Two identical L-shapes, one per turn; each turn first advances x by a cell.
            for(int c = 0; c < 2; c++) {
                x = x + space + 3 * bigStep;
                // L-shape: a full-height stem in the first column and a foot two rows tall, from y
                // to y + 2*maxBorder, across the whole cell; the foot's top edge moves down by
                // border like the other edges.
                float[] C = new float[]
                        {
                                x + border, y + border,
                                x + border, y + h - border,
                                x + bigStep - border, y + h - border,
                                x + bigStep - border ,y +  2*maxBorder - border,
                                    x + w - border, y + 2*maxBorder - border,
                                    x + w - border, y + border,
                        };

                // The first two triangles form the stem above the foot and the last two the foot;
                // all four share point 3, the inner corner where they meet.
                shapeRenderer.triangle(C[0], C[1], C[2], C[3], C[6], C[7]);
                shapeRenderer.triangle(C[4], C[5], C[2], C[3], C[6], C[7]);
                shapeRenderer.triangle(C[0], C[1], C[10], C[11], C[6], C[7]);
                shapeRenderer.triangle(C[8], C[9], C[10], C[11], C[6], C[7]);
            }

            x = x + space + 3 * bigStep;
            // S-shape with the same outline as letter()'s five: points 0 to 3 up the left edge, 4
            // to 7 down the right edge and 8 to 11 the inner corners, filled with the same ten
            // triangles.
            float[] D = new float[]
                    {
                            x +border, y + border,
                            x + border, y + maxBorder - border,
                            x + border, y + 2*maxBorder + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + 4*maxBorder + border,
                            x + w - border, y + 3*maxBorder - border,
                            x + w - border, y + border,

                            x + 2*bigStep  + border, y + maxBorder - border,
                            x + 2*bigStep  + border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border ,y +  4*maxBorder + border,
                    };

            shapeRenderer.triangle(D[0], D[1], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[16], D[17], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[16], D[17], D[18], D[19], D[14], D[15]);
            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[14], D[15]);

            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[18], D[19], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[22], D[23], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[22], D[23], D[6], D[7]);
            shapeRenderer.triangle(D[8], D[9], D[22], D[23], D[6], D[7]);
            shapeRenderer.triangle(D[8], D[9], D[22], D[23], D[10], D[11]);

        }
    }

    /**
     * Draws the same five letters as balls() plus a sixth cell holding two rectangles, so bigStep
     * = (_w - 5*space)/18 makes room for six cells and five gaps. Example: _w = 185, h = 30 gives
     * space 1, bigStep 10 and cells at _x, _x+31, _x+62, _x+93, _x+124, _x+155, the last ending at
     * _x+185.
     */
    public void BALLS(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 5 * space) / 18;
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        float halfBorder = margin / 2;
        float w = 3*bigStep;

        // As in balls(), margin must be positive; here a zero margin comes from _w equal to
        // 5*space.
        for (float border = 0; border <= 3 * margin; border += margin) {
        float x = _x;
            // The points and triangles from here through the S-shape match balls() entry for
            // entry, so an edit to a shared letter has to be made in both methods.
            float[] A = new float[]
                    {
                            x + border, y + border,
                            x +border, y + h -border,
                            x + w -border, y + h -border,
                            x + w -border, y + 3*maxBorder,
                            x + w-0.5f*bigStep -border, y + 2.5f*maxBorder, // notch between the bowls
                            x + w -border, y + 2*maxBorder,
                            x + w -border, y + border,

                            x + bigStep + halfBorder + border, y + border,
                            x + bigStep + halfBorder + border, y + maxBorder - border,
                            x + 2 * bigStep + border, y + maxBorder - border,
                            x + 2 * bigStep + border ,y + 2 * maxBorder +border,
                            x + bigStep + halfBorder + border, y + 2 * maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3 * maxBorder - border,
                            x + 2 * bigStep + border, y + 3 * maxBorder - border,
                            x + 2*bigStep + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[22], A[23]);

            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[20], A[21]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[14], A[15]);
            shapeRenderer.triangle(A[16], A[17], A[18], A[19], A[14], A[15]);

            x = x + space + 3 * bigStep;
            float[] B = new float[]
                    {
                            x +border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 2*maxBorder +border,

                            x + bigStep + halfBorder + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                            x + w  - border ,y + h/2,
                    };

            shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[22], B[23]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[2], B[3], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[16], B[17]);
            shapeRenderer.triangle(B[24], B[25], B[4], B[5], B[16], B[17]);

            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[12], B[13]);
            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[6], B[7]);
            shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[6], B[7]);

            for(int c = 0; c < 2; c++) {
                x = x + space + 3 * bigStep;
                float[] C = new float[]
                        {
                                x + border, y + border,
                                x + border, y + h - border,
                                x + bigStep - border, y + h - border,
                                x + bigStep - border ,y +  2*maxBorder - border,
                                    x + w - border, y + 2*maxBorder - border,
                                    x + w - border, y + border,
                        };

                shapeRenderer.triangle(C[0], C[1], C[2], C[3], C[6], C[7]);
                shapeRenderer.triangle(C[4], C[5], C[2], C[3], C[6], C[7]);
                shapeRenderer.triangle(C[0], C[1], C[10], C[11], C[6], C[7]);
                shapeRenderer.triangle(C[8], C[9], C[10], C[11], C[6], C[7]);
            }

            x = x + space + 3 * bigStep;
            float[] D = new float[]
                    {
                            x +border, y + border,
                            x + border, y + maxBorder - border,
                            x + border, y + 2*maxBorder + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + 4*maxBorder + border,
                            x + w - border, y + 3*maxBorder - border,
                            x + w - border, y + border,

                            x + 2*bigStep  + border, y + maxBorder - border,
                            x + 2*bigStep  + border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border ,y +  4*maxBorder + border,
                    };

            shapeRenderer.triangle(D[0], D[1], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[16], D[17], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[16], D[17], D[18], D[19], D[14], D[15]);
            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[14], D[15]);

            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[18], D[19], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[22], D[23], D[20], D[21]);
            shapeRenderer.triangle(D[4], D[5], D[22], D[23], D[6], D[7]);
            shapeRenderer.triangle(D[8], D[9], D[22], D[23], D[6], D[7]);
            shapeRenderer.triangle(D[8], D[9], D[22], D[23], D[10], D[11]);

            // Sixth cell: advance as before, then draw two rectangles in its middle column.
            x = x + space + 3 * bigStep;
            // Low block on row 0 only, maxBorder - 2*border tall; at border 0 in the example it is
            // 10 wide by 6 tall at (x+10, y).
            shapeRenderer.rect(x + bigStep + border, y + border, bigStep - 2 * border, maxBorder - 2 * border);
            // Tall bar from row 2 to the top: it starts at y + 2*maxBorder + border and is
            // 3*maxBorder - 2*border tall, so its top sits at y + h - border; the empty row 1
            // keeps it apart from the block below.
            shapeRenderer.rect(x + bigStep + border, y + 2 * maxBorder + border, bigStep - 2 * border, 3 * maxBorder - 2 * border);

        }
    }


    /**
     * Draws four cells: an arch (two stems joined by a top bar), an E-shape, a ring with a slit in
     * its bottom bar, and the arch again. bigStep = (_w - 4*space)/12 fits four cells and three
     * gaps into _w - space: with _w = 124, h = 30 the cells start at _x, _x+31, _x+62, _x+93 and
     * the last ends at _x+123.
     */
    public void neon(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 4 * space) / 12;
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        float w = 3*bigStep;
        float halfBorder = margin / 2;

        for (float border = 0; border <= 3 * margin; border += margin) {
        float x = _x;
            // Arch: points 0 to 3 are the outer corners and 4 to 7 the opening under the top bar,
            // between x + bigStep and x + 2*bigStep from y up to row 4.
            float[] A = new float[]
                    {
                            x + border, y + border,
                            x +border, y + h -border,
                            x + w -border, y + h -border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 4*maxBorder +border,

                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            // The first two triangles fill the left stem, the next two the top bar and the last
            // two the right stem.
            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[12], A[13], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[12], A[13], A[2], A[3], A[4], A[5]);
            shapeRenderer.triangle(A[12], A[13], A[10], A[11], A[4], A[5]);
            shapeRenderer.triangle(A[6], A[7], A[10], A[11], A[4], A[5]);
            shapeRenderer.triangle(A[6], A[7], A[10], A[11], A[8], A[9]);

            x = x + space + 3 * bigStep;
            // E-shape: full-height left column and bars on rows 0, 2 and 4 reaching the right
            // edge; it is letter()'s three mirrored, with the inner corners at x + bigStep -
            // border.
            float[] B = new float[]
                    {
                            x +border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + 4*maxBorder +border,
                            x + w - border, y + 3*maxBorder - border,
                            x + w - border, y + 2 * maxBorder + border,
                            x + w - border, y + maxBorder - border,
                            x + w - border, y + border,

                            x + bigStep  - border, y + maxBorder - border,
                            x + bigStep  - border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border ,y +  4*maxBorder + border,
                    };

            // Same index list as letter()'s three: six triangles using point 1, the top-left
            // corner, for the column and the top bar, then two for the middle bar and two for the
            // bottom bar.
            shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[16], B[17]);
            shapeRenderer.triangle(B[18], B[19], B[2], B[3], B[16], B[17]);
            shapeRenderer.triangle(B[18], B[19], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[4], B[5]);
            shapeRenderer.triangle(B[22], B[23], B[6], B[7], B[4], B[5]);
            shapeRenderer.triangle(B[20], B[21], B[8], B[9], B[10], B[11]);
            shapeRenderer.triangle(B[20], B[21], B[18], B[19], B[10], B[11]);
            shapeRenderer.triangle(B[16], B[17], B[12], B[13], B[14], B[15]);
            shapeRenderer.triangle(B[16], B[17], B[0], B[1], B[14], B[15]);

            x = x + space + 3 * bigStep;
            // Ring: outer corners 0 to 3 and the counter at points 6 to 9, between x + bigStep and
            // x + 2*bigStep from row 1 to row 4. Points 4, 5, 10 and 11 open a slit through the
            // bottom bar centred on w/2, margin + 2*border wide; in the example margin is 1.2, so
            // the slit is 1.2 at border 0.
            float[] C = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            w/2 + x + halfBorder + border, y + border,
                            w/2 + x + halfBorder + border ,y + maxBorder - border,
                                x + bigStep*2 + border, y + maxBorder - border,
                                x + bigStep*2 + border, y + 4*maxBorder +border,
                                    x + bigStep - border ,y + 4*maxBorder + border,
                                    x + bigStep - border ,y + maxBorder - border,
                                        x +w/2 - halfBorder  - border ,y + maxBorder - border,
                                        x +w/2 - halfBorder  - border ,y + border,
                    };

            // The first four triangles fan around point 9, the counter's lower-left corner, over
            // the left bottom half-bar and the left column; the next two fill the top bar and the
            // last four the right column and the right bottom half-bar.
            shapeRenderer.triangle(C[18], C[19], C[20], C[21], C[22], C[23]);
            shapeRenderer.triangle(C[18], C[19], C[0], C[1], C[22], C[23]);
            shapeRenderer.triangle(C[18], C[19], C[0], C[1], C[2], C[3]);
            shapeRenderer.triangle(C[18], C[19], C[16], C[17], C[2], C[3]);
            shapeRenderer.triangle(C[4], C[5], C[16], C[17], C[2], C[3]);
            shapeRenderer.triangle(C[4], C[5], C[16], C[17], C[14], C[15]);

            shapeRenderer.triangle(C[4], C[5], C[6], C[7], C[14], C[15]);
            shapeRenderer.triangle(C[12], C[13], C[6], C[7], C[14], C[15]);
            shapeRenderer.triangle(C[12], C[13], C[6], C[7], C[8], C[9]);
            shapeRenderer.triangle(C[12], C[13], C[10], C[11], C[8], C[9]);


            x = x + space + 3 * bigStep;
            // Fourth cell repeats the first cell's arch with the same points and triangles.
            float[] D = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 4*maxBorder +border,

                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            shapeRenderer.triangle(D[0], D[1], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[12], D[13], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[12], D[13], D[2], D[3], D[4], D[5]);
            shapeRenderer.triangle(D[12], D[13], D[10], D[11], D[4], D[5]);
            shapeRenderer.triangle(D[6], D[7], D[10], D[11], D[4], D[5]);
            shapeRenderer.triangle(D[6], D[7], D[10], D[11], D[8], D[9]);


        }
    }

    /**
     * Draws four cells: an R-shape, an A-shape, a T-shape and an E-shape, with neon()'s layout of
     * bigStep = (_w - 4*space)/12 and three gaps.
     */
    public void rate(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 4 * space) / 12;
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        float halfBorder = margin / 2;
        float w = 3*bigStep;

        for (float border = 0; border <= 3 * margin; border += margin) {
        float x = _x;
            // R-shape: balls()'s B-shape without its bottom bar, which leaves a leg from x +
            // 2*bigStep to x + w rising from y to row 2 under the notch. Points 8 and 9 are equal,
            // so the array keeps the B-shape's 17 points and the triangle list below is the
            // B-shape's index for index.
            float[] A = new float[]
                    {
                            x + border, y + border,
                            x +border, y + h -border,
                            x + w -border, y + h -border,
                            x + w -border, y + 3*maxBorder,
                            x + w-0.5f*bigStep -border, y + 2.5f*maxBorder, // notch between bowl and leg
                            x + w -border, y + 2*maxBorder,
                            x + w -border, y + border,

                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border, y + maxBorder - border,
                            x + bigStep*2 + border, y + maxBorder - border,
                            x + bigStep*2 + border ,y + 2 * maxBorder +border,
                            x + bigStep + halfBorder + border, y + 2 * maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3 * maxBorder - border,
                            x + 2 * bigStep + border, y + 3 * maxBorder - border,
                            x + 2*bigStep + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[32], A[33]);
            shapeRenderer.triangle(A[2], A[3], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[30], A[31], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[4], A[5]);
            shapeRenderer.triangle(A[28], A[29], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[6], A[7], A[26], A[27]);
            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[26], A[27]);
            shapeRenderer.triangle(A[24], A[25], A[20], A[21], A[22], A[23]);

            shapeRenderer.triangle(A[8], A[9], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[20], A[21], A[10], A[11]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[20], A[21]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[14], A[15]);
            shapeRenderer.triangle(A[16], A[17], A[18], A[19], A[14], A[15]);

            x = x + space + 3 * bigStep;
            // Same A-shape as in balls(), point for point and triangle for triangle.
            float[] B = new float[]
                    {
                            x +border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 2*maxBorder +border,

                            x + bigStep + halfBorder + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                            x + w  - border ,y + h/2,
                    };

            shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[22], B[23]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[2], B[3], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[16], B[17]);
            shapeRenderer.triangle(B[24], B[25], B[4], B[5], B[16], B[17]);

            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[12], B[13]);
            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[6], B[7]);
            shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[6], B[7]);

            x = x + space + 3 * bigStep;
            // T-shape: a top bar across the cell on row 4 and a stem in the middle column from y
            // up to the bar; points 0, 1, 6 and 7 are the stem's sides and 2 to 5 the bar's
            // corners.
            float[] D = new float[]
                    {
                            x + bigStep + border, y + border,
                            x + bigStep + border, y + 4*maxBorder + border,
                            x + border, y + 4*maxBorder + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + 4*maxBorder +border,

                            x + 2*bigStep - border,y + 4*maxBorder + border,
                            x + 2*bigStep - border, y + border,
                    };
            // Two triangles form the stem, then three fanned from point 1, the stem's upper-left
            // corner, cover the bar.
            shapeRenderer.triangle(D[0], D[1], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[12], D[13], D[2], D[3], D[14], D[15]);
            shapeRenderer.triangle(D[2], D[3], D[8], D[9], D[10], D[11]);
            shapeRenderer.triangle(D[2], D[3], D[8], D[9], D[6], D[7]);
            shapeRenderer.triangle(D[2], D[3], D[4], D[5], D[6], D[7]);

            x = x + space + 3 * bigStep;
            // E-shape identical to the one in neon().
            float[] E = new float[]
                    {
                            x +border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + 4*maxBorder +border,
                            x + w - border, y + 3*maxBorder - border,
                            x + w - border, y + 2 * maxBorder + border,
                            x + w - border, y + maxBorder - border,
                            x + w - border, y + border,

                            x + bigStep  - border, y + maxBorder - border,
                            x + bigStep  - border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border ,y +  4*maxBorder + border,
                    };

            shapeRenderer.triangle(E[0], E[1], E[2], E[3], E[16], E[17]);
            shapeRenderer.triangle(E[18], E[19], E[2], E[3], E[16], E[17]);
            shapeRenderer.triangle(E[18], E[19], E[2], E[3], E[20], E[21]);
            shapeRenderer.triangle(E[22], E[23], E[2], E[3], E[20], E[21]);
            shapeRenderer.triangle(E[22], E[23], E[2], E[3], E[4], E[5]);
            shapeRenderer.triangle(E[22], E[23], E[6], E[7], E[4], E[5]);
            shapeRenderer.triangle(E[20], E[21], E[8], E[9], E[10], E[11]);
            shapeRenderer.triangle(E[20], E[21], E[18], E[19], E[10], E[11]);
            shapeRenderer.triangle(E[16], E[17], E[12], E[13], E[14], E[15]);
            shapeRenderer.triangle(E[16], E[17], E[0], E[1], E[14], E[15]);
        }
    }

    /**
     * Draws five cells with balls()'s layout, bigStep = (_w - 4*space)/15: an S-shape, an H-shape,
     * an A-shape, an R-shape and an E-shape.
     */
    public void share(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 4 * space) / 15;
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        float halfBorder = margin / 2;
        float w = 3*bigStep;

        // As in balls(), margin must be positive, which needs h positive and _w larger than
        // 4*space.
        for (float border = 0; border <= 3 * margin; border += margin) {
        float x = _x;
            // S-shape with the same points and triangles as letter()'s five.
            float[] A = new float[]
                    {
                            x + border, y + border,
                            x + border, y + maxBorder - border,
                            x + border, y + 2 * maxBorder + border,
                            x + border, y + h - border,
                            x + w - border, y + h - border,
                            x + w - border,y + 4 * maxBorder + border,
                            x + w - border, y + 3 * maxBorder - border,
                            x + w - border,y +  border,

                            x + bigStep*2 + border, y + maxBorder - border,
                            x + bigStep*2 + border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border, y + 4*maxBorder + border,

                    };

            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[16], A[17], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[16], A[17], A[18], A[19], A[14], A[15]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[14], A[15]);
            shapeRenderer.triangle(A[12], A[13], A[18], A[19], A[20], A[21]);
            shapeRenderer.triangle(A[4], A[5], A[18], A[19], A[20], A[21]);
            shapeRenderer.triangle(A[4], A[5], A[22], A[23], A[20], A[21]);
            shapeRenderer.triangle(A[4], A[5], A[22], A[23], A[6], A[7]);
            shapeRenderer.triangle(A[8], A[9], A[22], A[23], A[6], A[7]);
            shapeRenderer.triangle(A[8], A[9], A[22], A[23], A[10], A[11]);

            x = x + space + 3 * bigStep;
            // H-shape: two full-height stems and a crossbar on row 2. The upper opening runs from
            // row 3 to the top and the lower one from y to row 2, both between x + bigStep and x +
            // 2*bigStep.
            float[] B = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + bigStep - border,y + h - border,
                        x + bigStep - border, y +  3*maxBorder - border,
                        x + 2 * bigStep + border,y + 3 * maxBorder - border,
                            x + 2 * bigStep + border,y + h - border,
                            x + w - border,y + h - border,
                            x + w - border, y + border,

                            x + 2 * bigStep + border, y + border,
                        x + 2 * bigStep + border, y + 2*maxBorder + border,
                        x + bigStep - border, y + 2*maxBorder + border,
                        x + bigStep - border, y + border,
                    };

            // Four triangles fill the left stem, two the crossbar between points 3, 4, 9 and 10,
            // and the last four the right stem.
            shapeRenderer.triangle(B[0], B[1], B[20], B[21], B[22], B[23]);
            shapeRenderer.triangle(B[0], B[1], B[20], B[21], B[2], B[3]);
            shapeRenderer.triangle(B[6], B[7], B[20], B[21], B[2], B[3]);
            shapeRenderer.triangle(B[6], B[7], B[4], B[5], B[2], B[3]);
            shapeRenderer.triangle(B[20], B[21], B[6], B[7], B[18], B[19]);
            shapeRenderer.triangle(B[8], B[9], B[6], B[7], B[18], B[19]);
            shapeRenderer.triangle(B[8], B[9], B[14], B[15], B[18], B[19]);
            shapeRenderer.triangle(B[16], B[17], B[14], B[15], B[18], B[19]);
            shapeRenderer.triangle(B[8], B[9], B[14], B[15], B[12], B[13]);
            shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[12], B[13]);

            x = x + space + 3 * bigStep;
            // A-shape as in balls(), including point 12 on the right edge.
            float[] C = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w -border, y + h - border,
                            x + w -border, y + border,
                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border ,y + 2*maxBorder +border,

                            x + bigStep + halfBorder + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                            x + w  - border ,y + h/2,
                    };

            shapeRenderer.triangle(C[0], C[1], C[2], C[3], C[22], C[23]);
            shapeRenderer.triangle(C[22], C[23], C[2], C[3], C[20], C[21]);
            shapeRenderer.triangle(C[2], C[3], C[4], C[5], C[20], C[21]);
            shapeRenderer.triangle(C[18], C[19], C[4], C[5], C[20], C[21]);
            shapeRenderer.triangle(C[18], C[19], C[4], C[5], C[16], C[17]);
            shapeRenderer.triangle(C[24], C[25], C[4], C[5], C[16], C[17]);

            shapeRenderer.triangle(C[24], C[25], C[10], C[11], C[16], C[17]);
            shapeRenderer.triangle(C[14], C[15], C[10], C[11], C[16], C[17]);
            shapeRenderer.triangle(C[14], C[15], C[10], C[11], C[12], C[13]);
            shapeRenderer.triangle(C[24], C[25], C[10], C[11], C[6], C[7]);
            shapeRenderer.triangle(C[8], C[9], C[10], C[11], C[6], C[7]);

            x = x + space + 3 * bigStep;
            // R-shape as in rate(), with the same repeated point and triangle list.
            float[] D = new float[]
                    {
                            x + border, y + border,
                            x +border, y + h -border,
                            x + w -border, y + h -border,
                            x + w -border, y + 3*maxBorder,
                            x + w-0.5f*bigStep -border, y + 2.5f*maxBorder, // notch between bowl and leg
                            x + w -border, y + 2*maxBorder,
                            x + w -border, y + border,

                            x + bigStep*2 + border, y + border,
                            x + bigStep*2 + border, y + maxBorder - border,
                            x + bigStep*2 + border, y + maxBorder - border,
                            x + bigStep*2 + border ,y + 2 * maxBorder +border,
                            x + bigStep + halfBorder + border, y + 2 * maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3 * maxBorder - border,
                            x + 2 * bigStep + border, y + 3 * maxBorder - border,
                            x + 2*bigStep + border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + 4*maxBorder + border,
                            x + bigStep - border ,y + border,

                    };

            shapeRenderer.triangle(D[0], D[1], D[2], D[3], D[32], D[33]);
            shapeRenderer.triangle(D[2], D[3], D[30], D[31], D[32], D[33]);
            shapeRenderer.triangle(D[2], D[3], D[30], D[31], D[4], D[5]);
            shapeRenderer.triangle(D[28], D[29], D[30], D[31], D[4], D[5]);
            shapeRenderer.triangle(D[28], D[29], D[6], D[7], D[4], D[5]);
            shapeRenderer.triangle(D[28], D[29], D[6], D[7], D[26], D[27]);
            shapeRenderer.triangle(D[8], D[9], D[6], D[7], D[26], D[27]);
            shapeRenderer.triangle(D[8], D[9], D[20], D[21], D[26], D[27]);
            shapeRenderer.triangle(D[24], D[25], D[20], D[21], D[26], D[27]);
            shapeRenderer.triangle(D[24], D[25], D[20], D[21], D[22], D[23]);

            shapeRenderer.triangle(D[8], D[9], D[20], D[21], D[10], D[11]);
            shapeRenderer.triangle(D[12], D[13], D[20], D[21], D[10], D[11]);
            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[20], D[21]);
            shapeRenderer.triangle(D[12], D[13], D[18], D[19], D[14], D[15]);
            shapeRenderer.triangle(D[16], D[17], D[18], D[19], D[14], D[15]);

            x = x + space + 3 * bigStep;
            // E-shape as in neon(), with the inner corners at x + bigStep - border.
            float[] E = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w - border, y + h - border,
                            x + w - border,y + 4 * maxBorder + border,
                            x + w - border, y + 3 * maxBorder - border,
                            x + w - border,y +  2*maxBorder + border,
                            x + w - border,y + maxBorder - border,
                            x + w - border,y +  border,
                            x + bigStep - border, y + maxBorder - border,
                            x + bigStep - border, y + 2*maxBorder + border,
                            x + bigStep - border, y + 3*maxBorder - border,
                            x + bigStep - border, y + 4*maxBorder + border,
                    };

            shapeRenderer.triangle(E[0], E[1], E[2], E[3], E[16], E[17]);
            shapeRenderer.triangle(E[18], E[19], E[2], E[3], E[16], E[17]);
            shapeRenderer.triangle(E[18], E[19], E[2], E[3], E[20], E[21]);
            shapeRenderer.triangle(E[22], E[23], E[2], E[3], E[20], E[21]);
            shapeRenderer.triangle(E[22], E[23], E[2], E[3], E[4], E[5]);
            shapeRenderer.triangle(E[22], E[23], E[6], E[7], E[4], E[5]);
            shapeRenderer.triangle(E[20], E[21], E[8], E[9], E[10], E[11]);
            shapeRenderer.triangle(E[20], E[21], E[18], E[19], E[10], E[11]);
            shapeRenderer.triangle(E[16], E[17], E[12], E[13], E[14], E[15]);
            shapeRenderer.triangle(E[16], E[17], E[0], E[1], E[14], E[15]);

        }
    }

    /**
     * Draws three cells: a T-shape, an A-shape and a P-shape. bigStep = (_w - 2*space)/9 fits
     * three cells and two gaps exactly: _w = 92, h = 30 gives space 1, bigStep 10 and cells at _x,
     * _x+31, _x+62, the last ending at _x+92.
     */
    public void tap(ShapeRenderer shapeRenderer, float _x, float y, float _w, float h) {

        float space = h / 30;
        float maxBorder = h / 5;
        float bigStep = (_w - 2 * space) / 9;
        float margin = Math.min(bigStep / 5, maxBorder / 5);
        float halfBorder = margin / 2;
        float w = 3*bigStep;

        for (float border = 0; border <= 3 * margin; border += margin) {
        float x = _x;
            // T-shape identical to rate()'s: stem in the middle column, bar on row 4.
            float[] A = new float[]
                    {
                            x + bigStep+ border, y + border,
                            x +bigStep + border, y + 4* maxBorder + border,
                            x + border, y + 4* maxBorder + border,
                            x + border, y + h - border,
                            x + w -border, y + h -border,
                            x + w -border, y + 4*maxBorder + border,
                            x + 2*bigStep - border, y + 4*maxBorder +border,
                            x + 2*bigStep - border, y + border,
                    };

            shapeRenderer.triangle(A[0], A[1], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[12], A[13], A[2], A[3], A[14], A[15]);
            shapeRenderer.triangle(A[2], A[3], A[8], A[9], A[10], A[11]);
            shapeRenderer.triangle(A[2], A[3], A[8], A[9], A[6], A[7]);
            shapeRenderer.triangle(A[2], A[3], A[4], A[5], A[6], A[7]);

            x = x + space + 3 * bigStep;
            // A-shape as in balls(); point 12 at mid-height on the right edge again splits the
            // right column.
            float[] B = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w - border,y + h - border,
                            x + w - border,y + border,
                            x + bigStep*2 + border,y + border,
                            x + bigStep*2 + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 4*maxBorder + border,
                            x + bigStep - border, y + 4*maxBorder + border,
                            x + bigStep - border, y + border,

                            x + w - border,y + h / 2,

                    };

            shapeRenderer.triangle(B[0], B[1], B[2], B[3], B[22], B[23]);
            shapeRenderer.triangle(B[22], B[23], B[2], B[3], B[20], B[21]);
            shapeRenderer.triangle(B[2], B[3], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[20], B[21]);
            shapeRenderer.triangle(B[18], B[19], B[4], B[5], B[16], B[17]);
            shapeRenderer.triangle(B[24], B[25], B[4], B[5], B[16], B[17]);
            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[16], B[17]);
            shapeRenderer.triangle(B[14], B[15], B[10], B[11], B[12], B[13]);
            shapeRenderer.triangle(B[24], B[25], B[10], B[11], B[6], B[7]);
            shapeRenderer.triangle(B[8], B[9], B[10], B[11], B[6], B[7]);

            x = x + space + 3 * bigStep;
            // P-shape: left column, top bar, right column from row 2 to the top, and the bowl's
            // lower bar on row 2 starting halfBorder right of the stem; below row 2 only the left
            // column remains.
            float[] C = new float[]
                    {
                            x + border, y + border,
                            x + border, y + h - border,
                            x + w - border, y + h - border,
                            x + w - border,y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border,y + 2*maxBorder + border,
                            x + bigStep + halfBorder + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 3*maxBorder - border,
                            x + bigStep*2 + border, y + 4*maxBorder + border,
                            x + bigStep - border, y + 4*maxBorder + border,
                            x + bigStep - border, y + border,

                    };
            // Four triangles around point 8, the counter's upper-left corner, fill the left column
            // and the top bar; the last four fill the right column and the bowl's lower bar.
            shapeRenderer.triangle(C[0], C[1], C[16], C[17], C[18], C[19]);
            shapeRenderer.triangle(C[0], C[1], C[16], C[17], C[2], C[3]);
            shapeRenderer.triangle(C[4], C[5], C[16], C[17], C[2], C[3]);
            shapeRenderer.triangle(C[4], C[5], C[16], C[17], C[14], C[15]);

            shapeRenderer.triangle(C[4], C[5], C[6], C[7], C[14], C[15]);
            shapeRenderer.triangle(C[12], C[13], C[6], C[7], C[14], C[15]);
            shapeRenderer.triangle(C[12], C[13], C[6], C[7], C[8], C[9]);
            shapeRenderer.triangle(C[12], C[13], C[10], C[11], C[8], C[9]);
        }
    }
}
