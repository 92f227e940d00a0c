package unnamed;

final class Level {
    public static final int LOW = 1;
    public static final int MEDIUM = 2;
    public static final int HIGH = 3;
    public static final int MAXIMUM = 4;
    public static final int CRITICAL = 5;
    public static final int[] VALUES = {LOW, MEDIUM, HIGH, MAXIMUM, CRITICAL};
    
    public static int[] values() {
        return VALUES.clone();
    } //values
    
    protected Level() {
        
    } //Level
}
