package com.garteno.spic.unity;

import java.io.Serializable;

/**
 * User record wrapped by UserInfo.
 */
public class sUsers implements Serializable {

    private static final long serialVersionUID = 1L;
}
