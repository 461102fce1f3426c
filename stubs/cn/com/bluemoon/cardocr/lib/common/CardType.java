// Stand-in for bluemoon cardocr (cn.com.bluemoon.cardocr): the kinds of card the capture screen takes.
package cn.com.bluemoon.cardocr.lib.common;

public enum CardType {
    TYPE_ID_CARD_FRONT, TYPE_ID_CARD_BACK, TYPE_BANK, TYPE_DRIVING_LICENSE_XINGSHI, TYPE_DRIVING_LICENSE_JIASHI
}
