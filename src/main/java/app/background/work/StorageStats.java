package app.background.work;

/**
 * Data class for storage statistics
 */
public class StorageStats {
    public int totalBytes;
    public int usedBytes;
    public int freeBytes;
    public int availableBytes;
    public int reservedBytes;
    public int blockSize;
}
