/*
 * Holds three strings (number, privacyUrl and agentUrl) with plain getters and setters; each is
 * null until set, nothing is validated, and only the default constructor exists.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class ProtocolBean {

    private String number;
    private String privacyUrl;
    private String agentUrl;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getAgentUrl() {
        return agentUrl;
    }

    public void setAgentUrl(String agentUrl) {
        this.agentUrl = agentUrl;
    }
}
