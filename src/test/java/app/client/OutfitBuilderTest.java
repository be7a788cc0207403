/*
 * Checks applyVocationOutfit: an empty Appearance gets the vocation's clothing, while one that
 * already has an outfit comes back as the same object.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.proto3.OutfitProto.Appearance;
import org.junit.Test;

/** The look a player who appears is drawn with (PlayerEntry takes it from applyVocationOutfit). */
public class OutfitBuilderTest {

    @Test
    public void playerWithoutLookWearsTheVocationsClothes() {
        Appearance look = OutfitBuilder.applyVocationOutfit(Appearance.getDefaultInstance(), Vocation.MAGE);

        assertTrue(look.hasClothing());
        // A mage gets three addons, and the third has id 2003.
        assertEquals(3, look.getClothing().getAddonCount());
        assertEquals(2003, look.getClothing().getAddon(2).getAddonId());
    }

    @Test
    public void playerWithAnOutfitKeepsIt() {
        Appearance mounted = OutfitBuilder.buildOutfitWithMount(12);

        // assertSame rather than assertEquals: the input must be returned itself, not a copy.
        assertSame(mounted, OutfitBuilder.applyVocationOutfit(mounted, Vocation.WARRIOR));
        // The base index 12 given to buildOutfitWithMount is still there afterwards.
        assertEquals(12, mounted.getOutfit().getBaseIndex());
    }
}
