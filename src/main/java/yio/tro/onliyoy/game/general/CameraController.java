/*
 * Fits the camera to the map after a level loads, pans it with screen drags and converts screen
 * points to world points; all three treat position as the screen centre and viewZoomLevel as world
 * units per pixel.
 */
package yio.tro.onliyoy.game.general;

import yio.tro.onliyoy.game.core_model.Hex;
import yio.tro.onliyoy.stuff.GraphicsYio;
import yio.tro.onliyoy.stuff.PointYio;
import yio.tro.onliyoy.stuff.RectangleYio;

/**
 * Where the game's camera looks (the world point at the screen's centre) and how far it is zoomed
 * out, kept inside the map's bounds.
 */
public class CameraController {

    public PointYio position;
    public float viewZoomLevel;
    public RectangleYio bounds;


    public CameraController() {
        position = new PointYio();
        viewZoomLevel = 1;
        bounds = new RectangleYio();
    }


    public void updateBounds(Iterable<Hex> hexes) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Hex hex : hexes) {
            minX = Math.min(minX, hex.position.center.x);
            minY = Math.min(minY, hex.position.center.y);
            maxX = Math.max(maxX, hex.position.center.x);
            maxY = Math.max(maxY, hex.position.center.y);
        }
        bounds.set(minX, minY, maxX - minX, maxY - minY);
        position.set(minX + bounds.width / 2, minY + bounds.height / 2);
        // The zoom fits the larger of the two size ratios with a 30 percent margin, never below 1;
        // a 2000 by 600 map on a 1280 by 720 screen gives 1.3 * 1.5625, about 2.03.
        viewZoomLevel = Math.max(1, 1.3f * Math.max(bounds.width / GraphicsYio.width, bounds.height / GraphicsYio.height));
    }


    public void applyBoundsToPosition() {
        // Only the camera centre is clamped, so near an edge the view can still show space beyond
        // the map.
        position.x = Math.max(bounds.x, Math.min(bounds.x + bounds.width, position.x));
        position.y = Math.max(bounds.y, Math.min(bounds.y + bounds.height, position.y));
    }


    public void drag(float dx, float dy) {
        // Subtracting makes the world follow the finger, and the zoom converts pixels into world
        // units.
        position.x -= dx * viewZoomLevel;
        position.y -= dy * viewZoomLevel;
        applyBoundsToPosition();
    }


    public void toWorld(PointYio screenPoint, PointYio result) {
        result.x = position.x + (screenPoint.x - GraphicsYio.width / 2) * viewZoomLevel;
        result.y = position.y + (screenPoint.y - GraphicsYio.height / 2) * viewZoomLevel;
    }
}
