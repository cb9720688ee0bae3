/*
 * Clips drawing to a shape in three calls: begin() before drawing the mask shape,
 * continueAfterBatchBegin() before drawing the content, end() after it.
 */
package yio.tro.onliyoy.stuff;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Masking {

    public static void begin() {
        Gdx.gl.glStencilMask(0xFF);
        Gdx.gl.glClearStencil(0);
        Gdx.gl.glClear(GL20.GL_STENCIL_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_STENCIL_TEST);
        Gdx.gl.glStencilFunc(GL20.GL_ALWAYS, 1, 0xFF);
        Gdx.gl.glStencilOp(GL20.GL_REPLACE, GL20.GL_REPLACE, GL20.GL_REPLACE);
        // The mask shape writes stencil value 1 wherever it is drawn, while colour writes are off
        // so it stays invisible.
        Gdx.gl.glColorMask(false, false, false, false);
    }


    public static void continueAfterBatchBegin() {
        Gdx.gl.glColorMask(true, true, true, true);
        // From here on only pixels whose stencil value is 1, inside the mask, are drawn.
        Gdx.gl.glStencilFunc(GL20.GL_EQUAL, 1, 0xFF);
        Gdx.gl.glStencilOp(GL20.GL_KEEP, GL20.GL_KEEP, GL20.GL_KEEP);
    }


    public static void end(Batch batch) {
        // Flushed first, so draws still pending in the batch are clipped before the test is turned
        // off.
        batch.flush();
        Gdx.gl.glDisable(GL20.GL_STENCIL_TEST);
    }

}
