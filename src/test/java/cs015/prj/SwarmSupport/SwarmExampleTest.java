package cs015.prj.SwarmSupport;

import static cs015.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import shape.PolygonShape;
import swarm.Hive;

import org.junit.jupiter.api.Test;

class SwarmExampleTest {

	private static double meanDistance(Hive hive) {
		double sum = 0;
		for (PolygonShape bee : hive.getFollowers())
			sum += Math.hypot(bee.getX() - hive.getLeader().getX(), bee.getY() - hive.getLeader().getY());
		return sum / hive.getFollowers().length;
	}

	@Test
	void theLeaderFliesAndTheFollowersCloseIn() throws Exception {
		swarm.App[] app = new swarm.App[1];
		onEdt(() -> app[0] = new swarm.App());
		Hive hive = all(app[0].getContentPane(), Hive.class).get(0);
		double leaderX = hive.getLeader().getX(), leaderY = hive.getLeader().getY();
		double before = meanDistance(hive);

		Thread.sleep(1200);
		assertNotEquals(leaderX + "," + leaderY, hive.getLeader().getX() + "," + hive.getLeader().getY());
		assertTrue(meanDistance(hive) < before - 40, "the followers steer toward the leader");

		BeePanelInstancesException second = assertThrows(BeePanelInstancesException.class, Hive::new);
		assertEquals("You may only create one instance of a BeePanel subclass!", second.getMessage());
	}
}
