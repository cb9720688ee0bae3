/*
 * Full scene on a magenta background that lists 24 generated nicknames below a "[ Randomize ]"
 * entry. Each name comes from NameGenerator seeded with a new random long, and that seed is stored
 * as the item's key. Tapping a name passes its title and key to the confirmCheckIn scene.
 * Randomize rebuilds the list with fresh seeds. The generator's groups and masks come from
 * NetRandomNicknameArguments and are set once in initialize.
 */
package yio.tro.onliyoy.menu.scenes;

import java.util.Random;

import yio.tro.onliyoy.Yio;
import yio.tro.onliyoy.YioGdxGame;
import yio.tro.onliyoy.menu.elements.AnimationYio;
import yio.tro.onliyoy.menu.elements.AnnounceViewElement;
import yio.tro.onliyoy.menu.elements.BackgroundYio;
import yio.tro.onliyoy.menu.elements.customizable_list.CustomizableListYio;
import yio.tro.onliyoy.menu.elements.customizable_list.ScrollListItem;
import yio.tro.onliyoy.menu.elements.customizable_list.SliReaction;
import yio.tro.onliyoy.net.shared.NetRandomNicknameArguments;
import yio.tro.onliyoy.stuff.name_generator.NameGenerator;

public class SceneChooseNickname extends SceneYio{


    private AnnounceViewElement panel;
    /**
     * Panel height as a fraction of the frame; createPanel sets it and createList reads it.
     */
    private double h;
    private NameGenerator nameGenerator;
    private CustomizableListYio customizableListYio;
    private SliReaction clickReaction;


    @Override
    public BackgroundYio getBackgroundValue() {
        return BackgroundYio.magenta;
    }


    @Override
    protected void initialize() {
        initNameGenerator();
        initReactions();
        // createPanel must run before createList, which needs both the panel as parent and h.
        createPanel();
        createList();
    }


    private void initNameGenerator() {
        nameGenerator = new NameGenerator();
        NetRandomNicknameArguments args = new NetRandomNicknameArguments();
        nameGenerator.setGroups(args.groups);
        nameGenerator.setMasks(args.masks);
        nameGenerator.setCapitalize(true);
    }


    @Override
    protected void onAppear() {
        super.onAppear();
        loadValues();
    }


    private void loadValues() {
        customizableListYio.clearItems();
        addRandomizeItem();
        // Rows alternate darkening: the randomize row is darkened, then the names go plain, dark,
        // plain, and so on.
        boolean darken = false;
        for (int i = 0; i < 24; i++) {
            // the seed is kept as the item key so the same name can be regenerated
            long seed = YioGdxGame.random.nextLong();
            // A new Random built from the seed makes each name depend only on that seed.
            nameGenerator.setRandom(new Random(seed));
            ScrollListItem item = new ScrollListItem();
            // Each row is 6% of the frame height.
            item.setHeight(0.06f * Yio.uiFrame.height);
            item.setKey(seed + "");
            item.setTitle(nameGenerator.generate());
            item.setColored(false);
            item.setDarken(darken);
            item.setClickReaction(clickReaction);
            customizableListYio.addItem(item);
            darken = !darken;
        }
    }


    private void initReactions() {
        clickReaction = new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                // The seed travels as the key string so confirmCheckIn gets both the displayed
                // name and the seed it was made from.
                Scenes.confirmCheckIn.prepare(item.title.string, item.key);
                Scenes.confirmCheckIn.create();
            }
        };
    }


    private void addRandomizeItem() {
        ScrollListItem item = new ScrollListItem();
        item.setHeight(0.06f * Yio.uiFrame.height);
        item.setTitle("[ Randomize ]");
        item.setColored(false);
        item.setDarken(true);
        item.setClickReaction(new SliReaction() {
            @Override
            public void apply(ScrollListItem item) {
                loadValues();
                customizableListYio.moveElement();
                customizableListYio.moveElement();
            }
        });
        customizableListYio.addItem(item);
    }


    private void createList() {
        customizableListYio = uiFactory.getCustomizableListYio()
                .setParent(panel)
                .setSize(0.88, h - 0.08)
                .centerHorizontal()
                .alignBottom(0.02)
                .setCornerRadius(0)
                .enableEmbeddedMode();
    }


    private void createPanel() {
        // The bottom is 0.45 - 0.4 = 0.05, so the panel's center sits at 0.45 of the frame height.
        h = 0.8;
        panel = uiFactory.getAnnounceViewElement()
                .setSize(0.9, h).centerHorizontal().alignBottom(0.45 - h / 2)
                .setAnimation(AnimationYio.down)
                .setTitle("choose_nickname")
                .setText(" ")
                .setTouchable(false);
    }
}
