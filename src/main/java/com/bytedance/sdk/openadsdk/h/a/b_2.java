package com.bytedance.sdk.openadsdk.h.a;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.utils.NetworkTools;

import f.i.a.a.d.f.d_2;
import f.i.a.b.m.n;
import f.i.a.b.m.y;
import f.i.a.b.s.a.a;
import f.i.a.b.x.q;

import org.json.JSONObject;

public class b_2<T extends b_2> implements a {

    public long e = System.currentTimeMillis() / 1000L;

    public int f_4 = 0;

    public int h = 0;

    public String c;

    public String b;

    public String g;

    public String i;

    public String j;

    public String a_4;

    public String l;

    public String d = d_2.b("");

    public String k;

    @Override
    @JProtect
    @Keep
    public JSONObject a() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.a_4)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.a_4);
            }
            if (!TextUtils.isEmpty(this.b)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.b);
            }

            if (!TextUtils.isEmpty(this.c)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.c);
            }

            if (!TextUtils.isEmpty(this.d)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.d);
            }

            if (!TextUtils.isEmpty(null)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), null);
            } else {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), q.y());
            }

            if (b() > 0L) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), b());
            }

            if (c() > 0) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), c());
            }

            if (!TextUtils.isEmpty(this.g)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.g);
            }
            jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.h);

            if (!TextUtils.isEmpty(this.i)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.i);
            }

            if (!TextUtils.isEmpty(this.j)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.j);
            }

            if (!TextUtils.isEmpty(null)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), null);
            }

            if (!TextUtils.isEmpty(this.k)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.k);
            }

            if (!TextUtils.isEmpty(this.l)) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), this.l);
            }

            n info = n.c;
            if (!TextUtils.isEmpty(info.h())) {
                jSONObject.put(f.i.a.a.d.d.c.a.c(""), info.h());
            }

            // remap the network type code; other values pass through unchanged
            int netType = NetworkTools.a(y.a());
            int operation = netType;
            if (netType == 1) {
                operation = 0;
            } else if (netType == 4) {
                operation = 1;
            } else if (netType == 5) {
                operation = 4;
            } else if (netType == 6) {
                operation = 5;
            }
            jSONObject.put(f.i.a.a.d.d.c.a.c(""), operation);


            //设备信息
            JSONObject mobileJson = q();
            jSONObject.put(f.i.a.a.d.d.c.a.c(""), mobileJson);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return jSONObject;
    }

    @JProtect
    @Keep
    private JSONObject q() {
        JSONObject json = new JSONObject();
        try {
            json.put(f.i.a.a.d.d.c.a.c(""), 1);
            json.put(f.i.a.a.d.d.c.a.c(""), Build.MODEL);
            json.put(f.i.a.a.d.d.c.a.c(""), Build.MANUFACTURER);
            json.put(f.i.a.a.d.d.c.a.c(""), q.s());
            json.put(f.i.a.a.d.d.c.a.c(""), q.m());
            json.put(f.i.a.a.d.d.c.a.c(""), f.j.a.a.a.b.a.a().c());
        } catch (Throwable e) {

        }
        return json;
    }

    public long b() {
        return this.e;
    }

    public int c() {
        return this.f_4;
    }
}
