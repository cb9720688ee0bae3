/*
 * applyText looks up the key's string and wraps it to the element's width at that moment. onMove
 * then stacks the lines down from the view's top. The key is stored so setFont can rewrap with the
 * new font, and a later width change needs applyText again. wrap and placeLines are static and
 * shared with AnnounceViewElement.
 */
package yio.tro.onliyoy.menu.elements;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;

import yio.tro.onliyoy.Fonts;
import yio.tro.onliyoy.menu.LanguagesManager;
import yio.tro.onliyoy.menu.MenuControllerYio;
import yio.tro.onliyoy.menu.menu_renders.MenuRenders;
import yio.tro.onliyoy.menu.menu_renders.RenderInterfaceElement;
import yio.tro.onliyoy.stuff.RenderableTextYio;

/**
 * Text wrapped into lines that fit the element's width, from its top down; "#" breaks a line.
 */
public class AdvancedLabelElement extends InterfaceElement<AdvancedLabelElement>{

    static final float LINE_SPACING = 1.6f;
    public ArrayList<RenderableTextYio> lines;
    BitmapFont font;
    String text;


    public AdvancedLabelElement(MenuControllerYio menuControllerYio) {
        super(menuControllerYio);
        lines = new ArrayList<>();
        font = Fonts.miniFont;
        text = "";
        touchable = false;
    }


    @Override
    protected AdvancedLabelElement getThis() {
        return this;
    }


    public AdvancedLabelElement setFont(BitmapFont font) {
        this.font = font;
        return applyText(text);
    }


    public AdvancedLabelElement applyText(String key) {
        text = key;
        wrap(lines, LanguagesManager.getInstance().getString(key), font, position.width);
        return this;
    }


    @Override
    public void onMove() {
        placeLines(lines, viewPosition.x, viewPosition.y + viewPosition.height);
    }


    static void wrap(ArrayList<RenderableTextYio> lines, String text, BitmapFont font, float width) {
        lines.clear();
        // Each "#"-separated part always starts on a new line.
        for (String paragraph : text.split("#")) {
            RenderableTextYio line = null;
            for (String word : paragraph.trim().split(" ")) {
                String previous = line == null ? null : line.string;
                if (line == null) {
                    line = addLine(lines, font, word);
                    continue;
                }
                // Tries the line with the word added. If the line still fits the width, the word
                // stays. Otherwise the line goes back to previous and the word starts a new line.
                // A single word wider than the width still gets a line of its own and is never
                // split.
                line.setString(previous + " " + word);
                line.updateMetrics();
                if (line.width <= width) continue;
                line.setString(previous);
                line.updateMetrics();
                line = addLine(lines, font, word);
            }
        }
    }


    private static RenderableTextYio addLine(ArrayList<RenderableTextYio> lines, BitmapFont font, String string) {
        RenderableTextYio line = new RenderableTextYio();
        line.setFont(font);
        line.setString(string);
        line.updateMetrics();
        lines.add(line);
        return line;
    }


    static void placeLines(ArrayList<RenderableTextYio> lines, float x, float top) {
        float y = top;
        for (RenderableTextYio line : lines) {
            line.position.set(x, y);
            line.updateBounds();
            y -= line.height * LINE_SPACING;
        }
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderAdvancedLabelElement;
    }
}
