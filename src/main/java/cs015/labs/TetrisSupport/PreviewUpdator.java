/*
 * Shows a board's upcoming piece in a preview panel: update puts a copy of the factory's next
 * piece into the panel and clear empties it. The factory and the panel can both be replaced
 * through setters.
 */
package cs015.labs.TetrisSupport;

public class PreviewUpdator {

	private TetrisPieceFactory _factory;
	private PreviewPanel _previewPanel;
	
	public PreviewUpdator(TetrisPieceFactory myFactory, PreviewPanel myPreviewPanel)
	{
		_factory = myFactory;
		_previewPanel = myPreviewPanel;
	}

	public void setTetrisPieceFactory(TetrisPieceFactory newFactory)
	{
		_factory = newFactory;
	}
	
	public void setPreviewPanel(PreviewPanel newPanel)
	{
		_previewPanel = newPanel;
	}
	
	public void update()
	{
		_previewPanel.setPiece(_factory.getNextPiece().copy());
	}
	
	public void clear()
	{
		_previewPanel.setPiece(null);
	}
}
