/*
 * Builds particle effect emitter sprites from a texture atlas instead of from loose image files.
 * loadEmitterImages walks the emitters and converts each image path into a region name. The
 * directory and extension are stripped and the optional common prefix is added. A trailing "_N"
 * number is split off and passed to the atlas as a region index. If any path cannot be found in
 * the atlas, an IllegalArgumentException stops loading, and the emitter being processed gets no
 * sprites. loadEmitters skips a null effect file.
 */
package app.resources4;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.io.File;
import java.util.Iterator;

public class AtlasParticleEffect extends ParticleEffect {
    /**
     * Returns the last underscore-separated part only if Integer.parseInt accepts it, otherwise
     * "". For example, "spark_3" gives "3", while "spark" and "spark_big" give "".
     */
    private String getIndexSuffix(String str) {
        String[] parts = str.split("_");
        if (parts.length <= 1) {
            return "";
        }
        try {
            String lastPart = parts[parts.length - 1];
            Integer.parseInt(lastPart);
            return lastPart;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private String resolveImageName(String imagePath, String prefix) {
        // Backslashes are turned into slashes so File.getName also strips Windows-style
        // directories. For example, "fx\\spark_3.png" becomes "spark_3.png", and then "spark_3".
        String name = new File(imagePath.replace('\\', '/')).getName();
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            name = name.substring(0, dotIndex);
        }
        return prefix != null ? prefix + name : name;
    }

    private void addSprite(String imagePath, TextureAtlas atlas, String prefix, Array<Sprite> sprites) {
        String imageName = resolveImageName(imagePath, prefix);
        String indexSuffix = getIndexSuffix(imageName);

        Sprite sprite;
        if (indexSuffix.equals("")) {
            sprite = atlas.createSprite(imageName);
        } else {
            // Drops the suffix and its underscore. "spark_3" (length 7, suffix length 1) becomes
            // substring(0, 5), "spark", looked up with index 3. The prefix was already added, so
            // it stays part of the name.
            imageName = imageName.substring(0, (imageName.length() - indexSuffix.length()) - 1);
            sprite = atlas.createSprite(imageName, Integer.parseInt(indexSuffix));
        }

        // createSprite returns null when no region matches the name and index.
        if (sprite == null) {
            throw new IllegalArgumentException("SpriteSheet missing image: " + imageName);
        }
        sprites.add(sprite);
    }

    @Override
    public void loadEmitterImages(TextureAtlas atlas, String commonImagePrefix) {
        Iterator it = getEmitters().iterator();
        while (it.hasNext()) {
            ParticleEmitter emitter = (ParticleEmitter) it.next();
            // Emitters without image paths are left with whatever sprites they already had.
            if (emitter.getImagePaths().size == 0) {
                continue;
            }
            Array<Sprite> emitterSprites = new Array();
            Iterator imagePathIterator = emitter.getImagePaths().iterator();
            while (imagePathIterator.hasNext()) {
                addSprite((String) imagePathIterator.next(), atlas, commonImagePrefix, emitterSprites);
            }
            emitter.setSprites(emitterSprites);
        }
    }

    @Override
    public void loadEmitters(FileHandle effectFile) {
        if (effectFile != null) {
            super.loadEmitters(effectFile);
        }
    }
}
