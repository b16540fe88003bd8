package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * Consignment form data (e-commerce leftover).
 */
public class ConsignmentBeforeInfo implements Serializable {

    public static class DataDTO implements Serializable {
    }
}
