package app.net.util;

public class LyricLine {
    public String text;
    public float time;
    
    public LyricLine(String str, float f) {
        this.text = str;
        this.time = f;
    }
    
    public float getTime() {
        return this.time;
    }
    
    public String getText() {
        return this.text;
    }
    
    public void setText(String str) {
        this.text = str;
    }
}
