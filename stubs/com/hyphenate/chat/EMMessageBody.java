// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMMessageBody: base of the payload a
// message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
