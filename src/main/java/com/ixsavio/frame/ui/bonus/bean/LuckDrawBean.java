package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

/**
 * Declares no members; only its type and serializability matter.
 */
public class LuckDrawBean implements Serializable {
}
