/*
 * Checks the service that sends the idle heartbeat. After launch, the app schedules a repeating
 * alarm whose interval comes from the init answer's idle minutes, and each service run raises the
 * server's start.idleCount by one. With an empty token, a run sends nothing. runStartedService
 * plays the system's part: it takes the next started service intent, checks that it targets
 * PollingService, and creates and starts the service with it.
 */
package com.quanelin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class PollingServiceTest extends StartTestBase {
    private int heartbeats() {
        // The count reads 0 until a first heartbeat reaches the server.
        return (Integer) server.state.getOrDefault("start.idleCount", 0);
    }

    /** The host runs the service an alarm starts. */
    private static void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        Robolectric.buildService(PollingService.class, intent).create().startCommand(0, 1);
    }

    /** Init schedules the heartbeat every idle minutes; each run tells the server "still here". */
    @Test
    public void initSchedulesTheIdleHeartbeat() throws Exception {
        freshInstall();
        String token = logIn();
        // Only ISLOGIN is cleared; the token stays, and the end of the test checks that the run
        // left it unchanged.
        SPUtils.getInstance().put(Contants.ISLOGIN, false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        AppHost.launch();
        long end = System.currentTimeMillis() + 20000;
        while (alarms.peekNextScheduledAlarm() == null && System.currentTimeMillis() < end) idle(20);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("no heartbeat scheduled", alarm);
        int idleMinutes = server.dataJson("init").getAsJsonObject("data").get("idle").getAsInt();
        // The interval is the idle minutes times 60 000 ms; for example, idle 5 gives 300 000 ms.
        assertEquals(idleMinutes * 60 * 1000L, alarm.getIntervalMs());

        int before = heartbeats();
        // Firing the alarm only records a started service; runStartedService runs it, and then the
        // count is polled for up to 10 s because the heartbeat answer comes later.
        alarms.fireAlarm(alarm);
        runStartedService();
        end = System.currentTimeMillis() + 10000;
        while (heartbeats() == before && System.currentTimeMillis() < end) idle(20);
        assertEquals(before + 1, heartbeats());
        // The heartbeat must leave the stored token as the login stored it.
        assertEquals(token, SPUtils.getInstance().getString(Contants.TOKEN));
    }

    /** Logged out (no token), a run sends nothing. */
    @Test
    public void noHeartbeatWithoutASession() throws Exception {
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.baseUrl());
        // The base url is set, so the empty token is the only thing keeping the run from sending.
        SPUtils.getInstance().put(Contants.TOKEN, "");
        int before = heartbeats();
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), PollingService.class));
        runStartedService();
        // Allows 1000 ms for any request to land before the count is compared.
        idle(1000);
        assertEquals(before, heartbeats());
    }
}
