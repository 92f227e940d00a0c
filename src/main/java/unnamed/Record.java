/*
 * Mutable holder for a row of strings (title, path, scan id, target type, virus code) plus an int
 * state and count, with getters and setters. Its view type for ListItem is stored in the index
 * field.
 */
package unnamed;

public class Record implements ListItem {
    
    /**
     * Starts at 0; any int is accepted, and nothing here checks the range.
     */
    public int state = 0;
    
    public int index;
    
    public String title;
    
    public String path;
    
    public String scanId;
    
    public String targetType;
    
    public String virusCode;
    
    public int count;
    
    public String getScanId() {
        return scanId;
    } //getScanId
    
    public void setScanId(String scanId) {
        this.scanId = scanId;
    } //setScanId
    
    public String getTitle() {
        return title;
    } //getTitle
    
    public void setTitle(String title) {
        this.title = title;
    } //setTitle
    
    public String getPath() {
        return path;
    } //getPath
    
    public void setPath(String path) {
        this.path = path;
    } //setPath
    
    public int getState() {
        return state;
    } //getState
    
    public void setState(int state) {
        this.state = state;
    } //setState

    /**
     * There is no separate view type field: setViewType and getViewType read and write index.
     */
    @Override
    public void setViewType(int viewType) {
        this.index = viewType;
    }

    @Override
    public int getViewType() {
        return this.index;
    }

    public String getVirusCode() {
        return virusCode;
    }

    public void setVirusCode(String virusCode) {
        this.virusCode = virusCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
