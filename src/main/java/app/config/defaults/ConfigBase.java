package app.config.defaults;

/**
 * The app's default configuration class, handed to the dialog SDK (sdk.ui.DialogSdkInitializer.initialize).
 */
public class ConfigBase {

    public ConfigBase() {
    }
}
