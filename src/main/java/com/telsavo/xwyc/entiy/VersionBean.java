/*
 * Mutable holder for the version reply, with each field read and written through its getter and
 * setter.
 */
package com.telsavo.xwyc.entiy;

/**
 * Latest-version data from {@code GET /api/xchyc/version/index}: version code, download URL,
 * release notes, title, and enforce ("1" = forced update).
 */
public class VersionBean {

    /**
     * Held as an int; left unset it reads 0, while the string fields read null.
     */
    private int newversion;
    private String downloadurl;
    private String content;
    private String title;
    /**
     * Kept as a string, so a forced-update check compares text such as "1", not a number.
     */
    private String enforce;

    public int getNewversion() {
        return newversion;
    }

    public void setNewversion(int newversion) {
        this.newversion = newversion;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnforce() {
        return enforce;
    }

    public void setEnforce(String enforce) {
        this.enforce = enforce;
    }
}
