/*
 * Empty answer of a password or name change; callers read only the state and message around it.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class ModifyNameBean extends BaseBean implements Serializable {
}
