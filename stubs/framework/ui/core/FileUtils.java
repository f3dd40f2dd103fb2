package framework.ui.core;

/**
 * Part of the UI framework stand-in: the folder that the app saves its files in.
 */
public class FileUtils {

    private static String savePath;

    public static void setSavePath(String path) {
        savePath = path;
    }

    public static String getSavePath() {
        return savePath;
    }
}
