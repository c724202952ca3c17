package app.loader.core.app.model;

/**
 * The page (scene) a coin or task dialog is shown for.
 */
public enum TaskDialogScene {
    SIGN_IN, NEW_COMER, PUNCH, WALLET_WATCH_VIDEO, WALLET_RED_PACKAGE, WITHDRAW_EARN, HOME_POP, SEVEN_DAY_REWARD, LUCK_CARD,
    PHRASE_RPG, CHARGE_RESULT, SIGN_IN_EVERY_DAY
}
