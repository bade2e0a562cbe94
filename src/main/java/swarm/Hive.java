/*
 * Builds a leader bee moved by a random behavior, and five followers. Each follower has its own
 * copy of one follow-the-leader behavior, aimed at it. paintComponent draws the leader and then
 * each follower over the cleared background.
 */
package swarm;

import cs015.prj.SwarmSupport.BeeBehavior;
import cs015.prj.SwarmSupport.BeePanel;
import cs015.prj.SwarmSupport.FollowLeaderBehavior;
import cs015.prj.SwarmSupport.MoveRandomlyBehavior;
import shape.PolygonShape;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The swarm's panel: a leader bee flying at random and a few bees following it.
 */
public class Hive extends BeePanel {

	private static final int FOLLOWERS = 5;

	private PolygonShape _leader;
	private PolygonShape[] _followers = new PolygonShape[FOLLOWERS];

	public Hive() {
		setPreferredSize(new Dimension(500, 500));
		setBackground(Color.white);

		_leader = makeBee(Color.red, 250, 250);
		new MoveRandomlyBehavior(_leader).start();

		BeeBehavior follow = new FollowLeaderBehavior(_leader);
		for (int i = 0; i < FOLLOWERS; i++) {
			// Followers start in a row at y 60, at x 60, 140, 220, 300 and 380.
			_followers[i] = makeBee(Color.yellow, 60 + 80 * i, 60);
			// One prototype built on the leader is copied for each follower. Each copy is pointed
			// at its follower before it starts.
			BeeBehavior behavior = follow.copy();
			behavior.setTarget(_followers[i]);
			behavior.start();
		}
	}

	private PolygonShape makeBee(Color color, int x, int y) {
		// The bee is a triangle on this panel, so wrapping uses the hive's size.
		PolygonShape bee = new PolygonShape(3, this);
		bee.setSize(20, 14);
		bee.setLocation(x, y);
		bee.setFillColor(color);
		bee.setWrapping(true);
		return bee;
	}

	public PolygonShape getLeader() {
		return _leader;
	}

	public PolygonShape[] getFollowers() {
		return _followers;
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D brush = (Graphics2D) g;
		_leader.paint(brush);
		for (PolygonShape bee : _followers)
			bee.paint(brush);
	}
}
