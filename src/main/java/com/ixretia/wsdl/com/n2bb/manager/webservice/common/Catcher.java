/*
 * A serializable bean with an id, name and address, each read and written through a plain getter
 * and setter. No accessor checks its value, so a null name or address passes through as is, and
 * the id is 0 until it is set.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A receiver that pitches are sent to, at its address.
 */
public class Catcher implements Serializable
{
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String name;
    private String address;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }
}
