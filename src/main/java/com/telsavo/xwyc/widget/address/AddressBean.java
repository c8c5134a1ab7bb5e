package com.telsavo.xwyc.widget.address;

/**
 * One row of the AddressPicker: an area's id, its parent's id, its name, and its level
 * ("1" province, "2" city, "3" district).
 */
public class AddressBean {

    private final String id;
    private final String pid;
    private final String name;
    private final String type;

    public AddressBean(String id, String pid, String name, String type) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
