/*
 * Holds the result of a login: the employee record, a company name and the fxurl string. The
 * nested EmployeeBean describes that employee with identity, contact, type, parent and state
 * values. Callers read the outer bean first and then step into getEmployee(), which returns null
 * when no employee was set, so guard before reading its fields.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class LoginBean extends BaseBean implements Serializable {

    //登录返回的员工信息
    private EmployeeBean employee;
    /**
     * The company name sits on the outer bean beside the employee, even though EmployeeBean also
     * carries its own numeric companyId.
     */
    private String companyName;
    private String fxurl;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFxurl() {
        return fxurl;
    }

    public void setFxurl(String fxurl) {
        this.fxurl = fxurl;
    }

    /**
     * Returns the same EmployeeBean reference that was set, not a copy, so changes made through it
     * are seen by every holder of this LoginBean.
     */
    public EmployeeBean getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeBean employee) {
        this.employee = employee;
    }


    /**
     * Declared static, so an EmployeeBean can be created and serialized on its own without an
     * enclosing LoginBean instance; it extends BaseBean to stay Serializable with its parent.
     */
    public static class EmployeeBean extends BaseBean implements Serializable {
        /**
         * Every int in this class defaults to 0 when unset, so an id, type, parent or state of 0
         * looks the same as a missing one.
         */
        private int companyId;
        /**
         * The creation time is kept as raw text and never parsed here.
         */
        private String createtime;
        //        账号
        private String employeeAccount;
        //        员工Id
        private int employeeId;
        //        员工名字
        private String employeeName;
        //        员工编码
        private String employeecode;
        //        员工手机
        private String employeephone;
        //        员工照片
        private String employeepic;
        //        密码
        private String employeepwd;
        //        类型
        private int employeetype;
        //是否删除
        private int isdel;
        //员工父代id
        private int parentagent;
        //    激活
        private int ustate;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEmployeeAccount() {
            return employeeAccount;
        }

        public void setEmployeeAccount(String employeeAccount) {
            this.employeeAccount = employeeAccount;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(int employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeecode() {
            return employeecode;
        }

        public void setEmployeecode(String employeecode) {
            this.employeecode = employeecode;
        }

        public String getEmployeephone() {
            return employeephone;
        }

        public void setEmployeephone(String employeephone) {
            this.employeephone = employeephone;
        }

        public String getEmployeepic() {
            return employeepic;
        }

        public void setEmployeepic(String employeepic) {
            this.employeepic = employeepic;
        }

        public String getEmployeepwd() {
            return employeepwd;
        }

        public void setEmployeepwd(String employeepwd) {
            this.employeepwd = employeepwd;
        }

        public int getEmployeetype() {
            return employeetype;
        }

        public void setEmployeetype(int employeetype) {
            this.employeetype = employeetype;
        }

        /**
         * Unlike the String isdel used by other beans in this package, the deletion marker here is
         * an int.
         */
        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        /**
         * Holds another employee's id as a plain int; no reference to a loaded EmployeeBean is
         * kept, so the parent record cannot be reached from here.
         */
        public int getParentagent() {
            return parentagent;
        }

        public void setParentagent(int parentagent) {
            this.parentagent = parentagent;
        }

        public int getUstate() {
            return ustate;
        }

        public void setUstate(int ustate) {
            this.ustate = ustate;
        }
    }
}
