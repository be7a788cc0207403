/*
 * Turns a ContentRef into a display actor: a quest reference becomes a quest icon with a details
 * tooltip, an item position is handed to PositionBuilder, and a reference with neither becomes an
 * empty Actor. The quest path looks the quest up in the tracker's quest data by id and pairs it
 * with the platform's progress entry for that quest before attaching the tooltip.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.messages2.CompassProto.Position;
import quest.QuestProto.Quest;
import app.ui.base.ConfigBuilder;
import details.DetailsTooltips;
import details.GamePlayerInfo;
import details.PositionBuilder;
import details.QuestDetailsPanel;
import details.QuestWithProgress;

public class ContentActorFactory {
    private final ConfigBuilder session;

    public ContentActorFactory(ConfigBuilder session) {
        this.session = session;
    }

    private Actor createItemActor(Position pos) {
        return PositionBuilder.build(pos, session);
    }

    /**
     * The id must exist in the tracker's quest table, since wrapQuest reads the quest's id; the
     * tooltip panel gets the pairing built when the actor is created.
     */
    private Actor createQuestActor(int id) {
        Actor actor = new Image(session.getAssets().getSkin().getRegion("icon_quest"));
        QuestWithProgress questData = wrapQuest(session.getTracker().getData().getQuests().get(id));
        GamePlayerInfo caster = new GamePlayerInfo(session.getPlatform());
        actor.addListener(DetailsTooltips.plainTooltip(new QuestDetailsPanel(session.getAssets(), session.getTracker(),
                session.getSettings(), () -> unwrapQuest(questData), caster)));
        return actor;
    }

    private QuestWithProgress wrapQuest(Quest quest) {
        return new QuestWithProgress(quest, session.getPlatform().getQuestProgress()
                .get(quest.getId()));
    }

    /**
     * Returns its argument unchanged, so the supplier given to the panel always yields the same
     * object captured when the actor was built.
     */
    private static QuestWithProgress unwrapQuest(QuestWithProgress value) throws Exception {
        return value;
    }

    public Actor buildActor(ContentRef ref) {
        // The id is tested first, and -1 marks a position reference, so a reference is treated as
        // either a quest or a position, never both.
        if (ref.getId() != -1)
            return createQuestActor(ref.getId());
        else if (ref.getItem() != null)
            return createItemActor(ref.getItem());
        else return new Actor();
    }
}
