package com.ixretia.wsdl.com.n2bb.manager.webservice.common;

import java.io.Serializable;

/**
 * A content provider; its packages are browsed by provider id.
 */
public class Provider implements Serializable
{
    /**
     * The stub takes this class's XML type name from its simple class name, so renaming the class
     * renames the type.
     */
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
