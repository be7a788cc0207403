package app.cloud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StringBuilder;

import app.asset.AssetPath;

public class CloudPaths {
    public static FileHandle localFile(String path) {
        return Gdx.files.local(path);
    }

    private static void appendFolderPath(StringBuilder sb, AssetPath path) {
        sb.append("cloud_data/").append(path.getTypeName())
                .append("/").append(path.getFileName()).append("/");
    }

    public static String pathFor(AssetPath path) {
        StringBuilder sb = new StringBuilder();
        appendFileName(sb, path);
        return sb.toString();
    }


    /**
     * Appends to the caller's builder, so the result can be combined with other text without an
     * extra string.
     */
    public static void appendFileName(StringBuilder sb, AssetPath path) {
        appendFolderPath(sb, path);
        sb.append(path.getPath());
        sb.append(".cloud").append(path.getExtension());
    }
}
