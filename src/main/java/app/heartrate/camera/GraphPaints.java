/*
 * Bundles the TextureView a graph is drawn on with two paints set up once: an anti-aliased 2 px
 * stroke for the line and a fill for clearing the background.
 */
package app.heartrate.camera;

import android.graphics.Paint;
import android.view.TextureView;

public class GraphPaints {
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final TextureView texture;

    public GraphPaints(TextureView texture) {
        this.texture = texture;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-16776961);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(2.0f);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(-1);
    }
}
