/*
 * One board cell: axial grid coordinates, a world-space circle used for drawing and hit tests, an
 * owner colour, an optional piece and its neighbours.
 */
package yio.tro.onliyoy.game.core_model;

import java.util.ArrayList;

import yio.tro.onliyoy.stuff.CircleYio;

public class Hex {

    public static final float SIZE = 40;
    public int x;
    public int y;
    public CircleYio position;
    public HColor color;
    public PieceType piece;
    public ArrayList<Hex> adjacentHexes;


    public Hex(int x, int y) {
        this.x = x;
        this.y = y;
        position = new CircleYio();
        // Pointy-top axial layout: cell (1, 2) gets its centre at about (138.6, 120) with radius
        // 40.
        position.center.set(SIZE * Math.sqrt(3) * (x + y / 2f), SIZE * 1.5f * y);
        position.setRadius(SIZE);
        adjacentHexes = new ArrayList<>();
    }
}
