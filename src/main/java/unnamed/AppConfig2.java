package unnamed;

public class AppConfig2 {
    public static boolean flagEdf = false;
    public static boolean deviceStatusSent = false;
    public static boolean detectionFlag = false;
}
