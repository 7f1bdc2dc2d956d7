/*
 * Stand-in for JPush's push SDK (cn.jpush.android.api), which no registry serves here and which
 * needs the push service. Only the members the app calls.
 */
package cn.jpush.android.api;

/**
 * An operation's result; the sequence numbers the request it answers.
 */
public class JPushMessage {
    private int sequence;

    public int getSequence() {
        return sequence;
    }
}
