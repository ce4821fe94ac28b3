/*
 * Holds one selectable type entry with an id, name, state and time, plus a selection flag for the
 * client.
 */
package com.bribetro.smm.yunjike.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypeBean extends BaseBean implements Serializable
{
    private boolean isSelect;

    /*类型id 主键*/
    @SerializedName(value = "typeId", alternate = {"id"})
    private String typeId;

    /*类型名称*/
    @SerializedName(value = "typeName", alternate = {"name"})
    private String typeName;

    /*类型状态*/
    private int typeState;

    /*添加时间*/
    private String typeTime;

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    /**
     * Gson fills typeId from either the typeId or the id key when reading and always writes
     * typeId, so both response shapes parse into this class.
     */
    public String getTypeId()
    {
        return typeId;
    }

    public void setTypeId(String typeId)
    {
        this.typeId = typeId;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public int getTypeState()
    {
        return typeState;
    }

    public void setTypeState(int typeState)
    {
        this.typeState = typeState;
    }

    public String getTypeTime()
    {
        return typeTime;
    }

    public void setTypeTime(String typeTime)
    {
        this.typeTime = typeTime;
    }
}
