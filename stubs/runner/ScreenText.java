// Start runner (host side): the current screen as text, and the actor that shows a given text, found through the application listener's fields and the screen's stages.
package runner;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.github.tommyettinger.textra.TextraButton;
import com.github.tommyettinger.textra.TextraField;
import com.github.tommyettinger.textra.TextraLabel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen is the listener's Game screen, else the first of its fields holding a screen (a
 * Screen, or a class named ...Screen). Its stages are its Stage fields, else the stages input
 * goes to. Only visible actors are printed, in draw order, one line each when
 * they show text, take input or are named; a button's line holds its labels' text.
 */
final class ScreenText {
    private ScreenText() {
    }

    static Object screen(ApplicationListener listener) {
        if (listener instanceof Game) return ((Game) listener).getScreen();
        for (Field field : fields(listener.getClass())) {
            if (Screen.class.isAssignableFrom(field.getType()) || field.getType().getSimpleName().endsWith("Screen")) {
                Object value = read(field, listener);
                if (value != null) return value;
            }
        }
        return null;
    }

    /**
     * The screen's stages by field name, in draw order as far as input tells it: the stage that
     * takes input first is on top, so it comes last; stages input doesn't reach come after.
     */
    static Map<String, Stage> stages(Object screen) {
        List<Stage> input = new ArrayList<>();
        addInputStages(Gdx.input.getInputProcessor(), input);
        List<Map.Entry<String, Stage>> found = new ArrayList<>();
        if (screen != null) {
            for (Field field : fields(screen.getClass())) {
                if (Stage.class.isAssignableFrom(field.getType()) && read(field, screen) != null) {
                    found.add(Map.entry(field.getName(), (Stage) read(field, screen)));
                }
            }
        }
        if (found.isEmpty()) {
            for (Stage stage : input) found.add(Map.entry("input" + found.size(), stage));
        }
        // Last input stage first; one input doesn't reach (index -1) gets 1, so comes after all.
        found.sort(Comparator.comparingInt((Map.Entry<String, Stage> e) -> -input.indexOf(e.getValue())));
        Map<String, Stage> stages = new LinkedHashMap<>();
        found.forEach(e -> stages.put(e.getKey(), e.getValue()));
        return stages;
    }

    static String describe(ApplicationListener listener) {
        Object screen = screen(listener);
        StringBuilder text = new StringBuilder("screen: ")
                .append(screen == null ? "(none)" : screen.getClass().getName()).append('\n');
        for (Map.Entry<String, Stage> stage : stages(screen).entrySet()) {
            text.append("  stage ").append(stage.getKey()).append('\n');
            for (Actor actor : stage.getValue().getActors()) describe(actor, 2, text);
        }
        String player = playerPosition(screen);
        if (player != null) text.append("  player @").append(player).append('\n');
        return text.toString();
    }

    private static void describe(Actor actor, int depth, StringBuilder text) {
        if (!actor.isVisible()) return;
        String shown = text(actor);
        boolean button = actor instanceof Button;
        if (shown != null || button || actor instanceof Disableable || actor.getName() != null
                || actor.getListeners().size > 0) {
            text.append("  ".repeat(depth)).append(kind(actor));
            if (actor.getName() != null) text.append(" #").append(actor.getName());
            if (shown != null) text.append(" \"").append(shown.replace("\n", "\\n")).append('"');
            if (actor instanceof Disableable && ((Disableable) actor).isDisabled()
                    || actor.getTouchable() == Touchable.disabled) {
                text.append(" [disabled]");
            }
            if (button && ((Button) actor).isChecked()) text.append(" [checked]");
            Vector2 center = center(actor);
            text.append(" @").append(Math.round(center.x)).append(',').append(Math.round(center.y)).append('\n');
            depth++;
        }
        if (actor instanceof Group && !button) {
            for (Actor child : ((Group) actor).getChildren()) describe(child, depth, text);
        }
    }

    /**
     * The visible actor showing this text, topmost first; an exact match before a partial one.
     * "#name" finds the visible actor of that name instead.
     */
    static Actor find(ApplicationListener listener, String wanted) {
        List<Actor> shown = new ArrayList<>();
        for (Stage stage : stages(screen(listener)).values()) {
            for (Actor actor : stage.getActors()) collect(actor, shown, wanted.startsWith("#"));
        }
        if (wanted.startsWith("#")) {
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (wanted.substring(1).equals(shown.get(i).getName())) return shown.get(i);
            }
            return null;
        }
        for (int exact = 1; exact >= 0; exact--) {
            for (int i = shown.size() - 1; i >= 0; i--) {
                String text = text(shown.get(i)).trim();
                if (exact == 1 ? text.equalsIgnoreCase(wanted) : text.toLowerCase().contains(wanted.toLowerCase())) {
                    return shown.get(i);
                }
            }
        }
        return null;
    }

    private static void collect(Actor actor, List<Actor> into, boolean named) {
        if (!actor.isVisible()) return;
        if (named ? actor.getName() != null : text(actor) != null) into.add(actor);
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) collect(child, into, named);
        }
    }

    /** The actor's centre in screen coordinates (origin top left, y down, as touch events give). */
    static Vector2 center(Actor actor) {
        return toScreen(actor, new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    /**
     * Where a tap for this text lands: on a list (a drop-down's open list too), the centre of the row
     * showing it, an exact match before a partial one (rows counted from the top, below the background's
     * top, as List.getItemIndexAt counts them); on any other actor its centre.
     */
    @SuppressWarnings("rawtypes")
    static Vector2 center(Actor actor, String wanted) {
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.List) {
            com.badlogic.gdx.scenes.scene2d.ui.List list = (com.badlogic.gdx.scenes.scene2d.ui.List) actor;
            for (int exact = 1; exact >= 0; exact--) {
                for (int i = 0; i < list.getItems().size; i++) {
                    String row = row(list, i).trim();
                    if (exact == 1 ? row.equalsIgnoreCase(wanted) : row.toLowerCase().contains(wanted.toLowerCase())) {
                        float top = list.getStyle().background == null ? 0 : list.getStyle().background.getTopHeight();
                        return toScreen(list, new Vector2(list.getWidth() / 2, list.getHeight() - top - (i + 0.5f) * list.getItemHeight()));
                    }
                }
            }
        }
        return center(actor);
    }

    private static Vector2 toScreen(Actor actor, Vector2 local) {
        Vector2 point = actor.localToStageCoordinates(local);
        return actor.getStage() == null ? point : actor.getStage().stageToScreenCoordinates(point);
    }

    private static String text(Actor actor) {
        if (actor instanceof Label) return ((Label) actor).getText().toString();
        if (actor instanceof TextButton) return ((TextButton) actor).getText().toString();
        if (actor instanceof TextraButton) return ((TextraButton) actor).getText();
        if (actor instanceof TextraLabel) return actor.toString();
        if (actor instanceof TextField) return field(((TextField) actor).getText(), ((TextField) actor).getMessageText(),
                ((TextField) actor).isPasswordMode());
        if (actor instanceof TextraField) return field(((TextraField) actor).getText(), ((TextraField) actor).getMessageText(),
                ((TextraField) actor).isPasswordMode());
        if (actor instanceof SelectBox) {
            // Through the box's list, which names an item as the box does (its toString(T)).
            @SuppressWarnings("unchecked") SelectBox<Object> box = (SelectBox<Object>) actor;
            return box.getSelected() == null ? "null" : box.getList().toString(box.getSelected());
        }
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.List) {
            return rows((com.badlogic.gdx.scenes.scene2d.ui.List<?>) actor);
        }
        if (actor instanceof Button) {
            StringBuilder labels = new StringBuilder();
            labels((Group) actor, labels);
            return labels.length() == 0 ? null : labels.toString().trim();
        }
        return null;
    }

    /** A list's rows: the list's own text of each item, else the labels of its row widget (PlayerList). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String rows(com.badlogic.gdx.scenes.scene2d.ui.List list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getItems().size; i++) {
            rows.append(i == 0 ? "" : " | ").append(row(list, i));
        }
        return rows.toString();
    }

    /** A list's row: the list's own text of its item, else the labels of its row widget (PlayerList). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String row(com.badlogic.gdx.scenes.scene2d.ui.List list, int i) {
        String row = list.toString(list.getItems().get(i));
        if (row.isEmpty() && list instanceof widgets3.PlayerList && i < ((widgets3.PlayerList<?>) list).getIcons().size) {
            StringBuilder labels = new StringBuilder();
            labels(((widgets3.PlayerList<?>) list).getIcons().get(i), labels);
            row = labels.toString().trim();
        }
        return row;
    }

    private static void labels(Group group, StringBuilder into) {
        for (Actor child : group.getChildren()) {
            String text = child instanceof Group && !(child instanceof Button) ? null : text(child);
            if (text != null) into.append(' ').append(text);
            if (child instanceof Group) labels((Group) child, into);
        }
    }

    private static String field(String text, String message, boolean password) {
        if (text.isEmpty()) return message == null ? "" : "(" + message + ")";
        return password ? "*".repeat(text.length()) : text;
    }

    private static String kind(Actor actor) {
        Class<?> type = actor.getClass();
        while (type.isAnonymousClass()) type = type.getSuperclass();
        return type.getSimpleName();
    }

    private static void addInputStages(InputProcessor processor, List<Stage> into) {
        if (processor instanceof Stage) into.add((Stage) processor);
        if (processor instanceof InputMultiplexer) {
            for (InputProcessor each : ((InputMultiplexer) processor).getProcessors()) addInputStages(each, into);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        if (type.getSuperclass() != null) fields.addAll(fields(type.getSuperclass()));
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) fields.add(field);
        }
        return fields;
    }

    private static Object read(Field field, Object owner) {
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The game world's player position (x,y,z) of a screen with a GameContext, else null. */
    private static String playerPosition(Object screen) {
        for (Class<?> type = screen == null ? null : screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("gameContext");
                field.setAccessible(true);
                app.dispatch.GameContext context = (app.dispatch.GameContext) field.get(screen);
                app.dispatch.GameWorld game = context == null ? null : context.getGame();
                if (game == null || game.getPosition() == null) return null;
                return game.getPosition().getValueOne() + "," + game.getPosition().getValueTwo() + "," + game.getPosition().getValueThree();
            } catch (NoSuchFieldException e) {
                // the superclass may hold it
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
        return null;
    }
}
