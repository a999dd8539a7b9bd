package com.elreno.user.standin;

import com.elreno.user.userInfo.busi.SelectUserInfoByUserIdBusiService;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdRspBO;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 用户中心的替身（stand-in）：用户所属单位（compId）取自 classpath 上的 users.properties（userId=compId）。
 */
public class UserCentreStandInService implements SelectUserInfoByUserIdBusiService {

    private final Properties users = new Properties();

    public UserCentreStandInService() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/users.properties")) {
            users.load(in);
        }
    }

    @Override
    public SelectUserInfoByUserIdRspBO selectUserInfoByUserId(SelectUserInfoByUserIdReqBO reqBO) {
        String compId = users.getProperty(String.valueOf(reqBO.getUserId()));
        SelectUserInfoByUserIdRspBO rspBO = new SelectUserInfoByUserIdRspBO();
        rspBO.setCompId(compId == null ? null : Long.valueOf(compId));
        return rspBO;
    }
}
