package app.background.work;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device.util.MemoryUsage;
import app.loader.Texts;

/**
 * Utility class for storage path operations
 * Handles external/internal storage detection and filename resolution
 */
public class StorageUtils {
    
    /**
     * Check whether an app files directory on the external volume is in the expected storage state
     * @param context Application context
     * @return true if a matching directory is in the expected state, or always on versions before KitKat
     */
    public static boolean isExternalStorageAvailable(Context context) {
        String externalPath = getExternalStoragePath(context);
        if (TextUtils.isEmpty(externalPath)) {
            return false;
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] possibleExternalFiles = context.getExternalFilesDirs(null);
            if (possibleExternalFiles != null) {
                for (File file : possibleExternalFiles) {
                    if (file != null) {
                        String filePath = file.getAbsolutePath();
                        if (filePath.contains(externalPath)) {
                            String status = Texts.decode("");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                status = Environment.getExternalStorageState(file);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                status = Environment.getStorageState(file);
                            }
                            if (status.equals(Texts.decode(""))) {
                                return true;
                            }
                        }
                    }
                }
            }
        } else {
            // Pre-KitKat, assume it's fine
            return true;
        }
        return false;
    }
    
    /**
     * Get the path of the external storage volume
     * @param context Application context
     * @return External storage path or null if not available
     */
    public static String getExternalStoragePath(Context context) {
        for (MemoryUsage.StorageVolume volume : MemoryUsage.getStorageVolumes(context)) {
            if (volume.type == MemoryUsage.StorageVolume.StorageType.EXTERNAL) {
                return volume.path;
            }
        }
        return null;
    }
    
    /**
     * Get the path of the internal storage volume
     * @param context Application context
     * @return Internal storage path or null if not available
     */
    public static String getInternalStoragePath(Context context) {
        for (MemoryUsage.StorageVolume volume : MemoryUsage.getStorageVolumes(context)) {
            if (volume.type == MemoryUsage.StorageVolume.StorageType.INTERNAL) {
                return volume.path;
            }
        }
        return null;
    }
    
    public static final Pattern FILE_NAME_PATTERN = Pattern.compile(Texts.decode(""), Pattern.CASE_INSENSITIVE);
    
    /**
     * Resolve filename from URL, content disposition and mime type
     * @param url The download URL
     * @param contentDisposition Content-Disposition header
     * @param mimeType MIME type
     * @return Resolved filename with extension
     */
    public static String resolveFileName(String url, String contentDisposition, String mimeType) {
        String resolvedName = null;
        String contentDispositionFileName = null;
        boolean dispositionContainsToken = false;
        
        if (contentDisposition != null) {
            contentDispositionFileName = extractFileName(contentDisposition);
            if (contentDispositionFileName != null) {
                dispositionContainsToken = contentDisposition.contains(Texts.decode(""));
                // Extract only filename part if it's a path
                int lastSlash = contentDispositionFileName.lastIndexOf('/') + 1;
                if (lastSlash > 0) {
                    contentDispositionFileName = contentDispositionFileName.substring(lastSlash);
                }
                resolvedName = contentDispositionFileName;
            }
        }
        
        if (resolvedName == null) {
            String decodedUrl = Uri.decode(url);
            if (decodedUrl != null) {
                int queryIndex = decodedUrl.indexOf('?');
                if (queryIndex > 0) {
                    decodedUrl = decodedUrl.substring(0, queryIndex);
                }
                if (!decodedUrl.endsWith(Texts.decode(""))) {
                    int lastSlashIndex = decodedUrl.lastIndexOf('/') + 1;
                    if (lastSlashIndex > 0) {
                        resolvedName = decodedUrl.substring(lastSlashIndex);
                    }
                }
            }
        }
        
        if (resolvedName == null) {
            resolvedName = Texts.decode("");
        }
        
        String newExtension = null;
        int extensionIndex = resolvedName.lastIndexOf('.');
        
        if (extensionIndex < 0) {
            // No extension, determine from MIME type
            if (mimeType != null) {
                newExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (newExtension != null) {
                    newExtension = Texts.decode("") + newExtension;
                }
            }
            if (newExtension == null) {
                String text = Texts.decode("");
                if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith(Texts.decode(""))) {
                    text = mimeType.equalsIgnoreCase(Texts.decode("")) ? Texts.decode("") : Texts.decode("");
                }
                newExtension = text;
            }
        } else {
            // Has extension, verify if it matches MIME type
            if (mimeType != null) {
                if (dispositionContainsToken || Texts.decode("").equals(mimeType) || Texts.decode("").equals(mimeType)) {
                    // Keep the name unchanged
                    return resolvedName;
                }
                String possibleExtension = resolvedName.substring(extensionIndex + 1);
                String extensionMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(possibleExtension);
                
                if (extensionMimeType != null && !extensionMimeType.equalsIgnoreCase(mimeType)) {
                    String mimeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (mimeExtension != null && (!possibleExtension.equals(Texts.decode("")) || !mimeExtension.equals(Texts.decode("")))) {
                        newExtension = Texts.decode("") + mimeExtension;
                    }
                }
            }
            if (newExtension == null) {
                newExtension = resolvedName.substring(extensionIndex);
            }
            resolvedName = resolvedName.substring(0, extensionIndex);
        }
        
        return resolvedName + newExtension;
    }

    public static String extractFileName(String contentDisposition) {
        try {
            Matcher matcher = FILE_NAME_PATTERN.matcher(contentDisposition);
            if (matcher.find()) {
                return matcher.group(2);
            }
            
            // Fall back to a second pattern
            matcher = Pattern.compile(Texts.decode("")).matcher(contentDisposition);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (IllegalStateException e) {
            // Pattern matching failed, return null
        }
        return null;
    }
    
    // Same as resolveFileName
    public static String getFileName(String url, String contentDisposition, String mimeType) {
        return resolveFileName(url, contentDisposition, mimeType);
    }
}
