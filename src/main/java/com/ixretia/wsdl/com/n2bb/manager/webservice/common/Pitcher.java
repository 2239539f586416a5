/*
 * A serializable bean with only an id and a name, each behind a plain getter and setter.
 */
package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A package ready to be pitched to catchers.
 */
public class Pitcher implements Serializable
{
    private long id;
    private String name;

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
}
