/*
 * Writes the pet rows that the pet panels share into any DetailsTable passed in, with row labels
 * from the PetDetails bundle. addStats writes the name, highlighted description and two health
 * rows, addLevel writes a level row with progress, and addHoldLabel writes a highlighted hint.
 * Each call appends at the table's current end, so callers set the layout by the order of their
 * calls.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.client.ActorTints;
import app.client.LevelConverter;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.resources4.ResourceManager;

public class PetDetailsWriter {
    private final DetailsTable<?> detailsTable;
    private final ResourceManager resources;

    PetDetailsWriter(DetailsTable<?> detailsTable, ResourceManager resourceManager) {
        this.detailsTable = detailsTable;
        this.resources = resourceManager;
    }

    /**
     * Both strings are shown as given without localizing, so callers pass text that is already
     * localized; i and i2 are the base and per-level health and are shown digit-grouped.
     */
    public void addStats(String str, String str2, int i, int i2) {
        BundleText bundleText = new BundleText(this.resources, "PetDetails");
        Skin skin = this.resources.getSkin();
        Label label = new Label(str, skin, "small");
        label.setName("nameLabel");
        this.detailsTable.addFullWidthLabel(label);
        Label label2 = ActorTints.tintHighlight(new Label(str2, skin, "small"));
        label2.setName("descriptionLabel");
        this.detailsTable.addFullWidthLabel(label2);
        label2 = new Label(TextFormats.toGroupedString(i), skin, "small");
        label2.setName("healthBaseLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("healthBase"), skin, "small"), label2);
        label2 = new Label(TextFormats.toGroupedString(i2), skin, "small");
        label2.setName("healthPerLevelLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("healthPerLevel"), skin, "small"), label2);
    }

    public void addHoldLabel() {
        BundleText bundleText = new BundleText(this.resources, "PetDetails");
        Label label = new Label(bundleText.get("hold"), this.resources.getSkin(), "small");
        label.setName("holdLabel");
        this.detailsTable.addFullWidthLabel((Label) ActorTints.tintHighlight(label));
    }

    /**
     * LevelConverter turns j into a level h, the progress inside that level and the experience
     * that level spans. For example, progress 250 in a span of 1000 gives the text h (25.00%),
     * with two decimals and a literal percent sign.
     */
    public void addLevel(long j) {
        Skin skin = this.resources.getSkin();
        ResourceManager resourceManager = this.resources;
        BundleText bundleText = new BundleText(resourceManager, "PetDetails");
        int h = LevelConverter.toLevel(j);
        long j2 = LevelConverter.progressInLevel(j, h);
        long i = LevelConverter.experienceSpan(h);
        // progress towards the next level, 0 when the level needs no experience
        float progress = i == 0L ? 0.0f : (float) j2 / i;
        Label label = new Label(TextFormats.format("%s (%.2f%%)", Integer.valueOf(h), Float.valueOf(progress * 100.0f)), skin, "small");
        label.setName("levelLabel");
        this.detailsTable.addLabeledRow(new Label(bundleText.get("level"), skin, "small"), label);
    }
}
