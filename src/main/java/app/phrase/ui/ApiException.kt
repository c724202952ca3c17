package app.phrase.ui

import com.weldeza.pharse.bean.PhraseBean
import com.weldeza.pharse.bean.RoboUserBean

/**
 * The phrase feed's state: the phrases shown, the loaded ones they are taken from, the robot users
 * who "ask" them, where the feed stands in the loaded list, and how many were shown since the slots
 * were last reset.
 */
object ApiException {
    val shown: MutableList<PhraseBean> = ArrayList()
    val slotOne: MutableList<PhraseBean> = ArrayList()
    val users: MutableList<RoboUserBean> = ArrayList()
    var index: Int = 0
    var slotTwo: Int = 0
}
