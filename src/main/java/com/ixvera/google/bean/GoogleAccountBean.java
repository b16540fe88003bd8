/*
 * Holds the id, e-mail and display name of a Google account as plain fields. It is Serializable,
 * so it can go into an Intent or a Bundle.
 */
package com.ixvera.google.bean;

import java.io.Serializable;

/**
 * The signed-in Google account: its unique id, e-mail and display name.
 */
public class GoogleAccountBean implements Serializable {
    private String id;
    private String email;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
