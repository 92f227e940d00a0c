/*
 * Holds six mutable integer settings; level defaults to 1 and the rest to 0.
 */
package unnamed;

public class AnimationConfig {
    public int level = 1;
    
    public int delay = 0;
    
    public int count = 0;
    
    public int flags = 0;
    
    public int step = 0;
    
    public int mode = 0;
}
