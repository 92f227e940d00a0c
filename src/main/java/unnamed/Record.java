package unnamed;

public class Record implements ListItem {
    
    public int state = 0;
    
    public int index;
    
    public String title;
    
    public String imageUrl;
    
    public String description;
    
    public String summary;
    
    public String author;
    
    public int count;
    
    public String getDescription() {
        return description;
    } //getDescription
    
    public void setDescription(String description) {
        this.description = description;
    } //setDescription
    
    public String getTitle() {
        return title;
    } //getTitle
    
    public void setTitle(String title) {
        this.title = title;
    } //setTitle
    
    public String getImageUrl() {
        return imageUrl;
    } //getImageUrl
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    } //setImageUrl
    
    public int getState() {
        return state;
    } //getState
    
    public void setState(int state) {
        this.state = state;
    } //setState

    @Override
    public void setViewType(int viewType) {
        this.index = viewType;
    }

    @Override
    public int getViewType() {
        return this.index;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
