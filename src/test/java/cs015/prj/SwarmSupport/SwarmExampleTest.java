package cs015.prj.SwarmSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import shape.PolygonShape;
import swarm.Hive;

import org.junit.jupiter.api.Test;

class SwarmExampleTest {

	// the leader's place, then each follower's, read together on the EDT
	private static double[][] places(Hive hive) throws Exception {
		PolygonShape[] followers = hive.getFollowers();
		double[][] places = new double[followers.length + 1][];
		onEdt(() -> {
			places[0] = new double[] { hive.getLeader().getX(), hive.getLeader().getY() };
			for (int i = 0; i < followers.length; i++)
				places[i + 1] = new double[] { followers[i].getX(), followers[i].getY() };
		});
		return places;
	}

	@Test
	void theLeaderFliesAndTheFollowersCloseIn() throws Exception {
		swarm.App[] app = new swarm.App[1];
		onEdt(() -> app[0] = new swarm.App());
		Hive hive = all(app[0].getContentPane(), Hive.class).get(0);
		double[][] start = places(hive);

		// time enough for every follower to turn toward the leader; then watch a few steps.
		// The leader may fly away as fast as they follow, so each step's heading is checked, not the distance
		Thread.sleep(600);
		double[][] before = places(hive);
		Thread.sleep(200);
		double[][] after = places(hive);
		// The leader's first and later positions must differ.
		assertNotEquals(start[0][0] + "," + start[0][1], after[0][0] + "," + after[0][1], "the leader flies");
		int followersFarOut = 0;
		for (int i = 1; i < before.length; i++) {
			// The cosine of the angle between a follower's step and its direction to the leader.
			// Above 0.7 means within about 45 degrees.
			double toLeaderX = before[0][0] - before[i][0], toLeaderY = before[0][1] - before[i][1];
			double stepX = after[i][0] - before[i][0], stepY = after[i][1] - before[i][1];
			double distance = Math.hypot(toLeaderX, toLeaderY), step = Math.hypot(stepX, stepY);
			if (distance < 60)
				continue; // close enough to circle the leader
			followersFarOut++;
			assertTrue(step > 0 && (toLeaderX * stepX + toLeaderY * stepY) / (distance * step) > 0.7,
					"follower " + i + " steers toward the leader");
		}
		// At least three followers far out, so the heading check actually ran.
		assertTrue(followersFarOut >= 3);

		// The app already made a BeePanel, so constructing another Hive must throw.
		BeePanelInstancesException second = assertThrows(BeePanelInstancesException.class, Hive::new);
		assertEquals("You may only create one instance of a BeePanel subclass!", second.getMessage());
	}
}
