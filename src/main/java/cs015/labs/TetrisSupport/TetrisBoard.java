package cs015.labs.TetrisSupport;

import cs015.labs.TetrisSupport.AI.AIControl;
import cs015.labs.TetrisSupport.PrettyTetris.AirbrushedTetrisPiece;
import cs015.labs.TetrisSupport.PrettyTetris.AirbrushedTetrisSquare;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.util.Random;

import javax.swing.JPanel;

public class TetrisBoard extends JPanel
{

  public static final int        WIDTH            = 10;
  public static final int        HEIGHT           = 20;
  public static final Color      BACKGROUND_COLOR = new Color(20, 20, 80);

  public static final int        LEVEL_INCREMENT  = 10;
  public static final int[]      LINE_SCORE       = { 10, 30, 50, 80 };

  /**
   * The factory to generate next tetris piece. It is responsible to provide a
   * piece randomly, and also provide a filler square
   *
   * @see TetrisPieceFactory
   */
  private TetrisPieceFactory     _tetrisPieceFactory;

  /**
   * _fallenSquares stores all the squares in the board, either filler
   * squares (for penalty lines) or squares that belong to a tetris
   * piece from the TetrisPieceFactory. When
   * a line is removed, the fallen squares will be updated
   */
  private TetrisSquare[][]       _fallenSquares;

  /**
   * _currentPiece is the current controlled tetris piece.
   *
   * @see SelectedTetrisPiece
   */
  private SelectedTetrisPiece    _currentPiece;

  /**
   * _keyInteractor provides the key interaction
   *
   * @see KeyInteractor
   */
  private KeyInteractor          _keyInteractor;

  /**
   * A Random object used to place the gap in penalty lines.
   * Its seed can be set to sync up a game.
   */
  private Random                 _random;

  /**
   * PreviewUpdator is responsible for updating the preview board.
   *
   * @see PreviewUpdator
   */
  PreviewUpdator                 _previewUpdator;

  /**
   * ProgressionUpdator is responsible for updating the progress group: level, lines and score
   *
   * @see ProgressionUpdator
   */
  ProgressionUpdator             _progressionUpdator;

  /**
   * CompetitionUpdator is responsible for updating the interaction between two players
   *
   * @see CompetitionUpdator
   */
  CompetitionUpdator             _competitionUpdator;

  private boolean                _secondPlayer;       // If this board is for a second user
  private int                    _lineCleared;
  private int                    _score;
  private int                    _level;
  private int                    _numOfPenaltyLines;

  private boolean                _gameOver;
  private boolean                _victory;
  private boolean                _paused;
  private boolean                _idle;

  AIControl _ai;

  // Sets up a board with first player. Use reset method to make the board ready for playing.
  public TetrisBoard()
  {
    this(false);
  }

  // Sets up a board with a boolean defining whether this board is a first or second player board
  public TetrisBoard(boolean isSecondPlayer)
  {

    _secondPlayer = isSecondPlayer;

    setLayout(null); // use absolute layout

    // Two border squares on each side: 14 by 24 squares in all. Min, preferred, max and current
    // size are all fixed because the layout is null.
    Dimension boardSize = new Dimension((WIDTH + 4) * TetrisSquare.SIZE.width,
        (HEIGHT + 4) * TetrisSquare.SIZE.height);
    setMinimumSize(new Dimension(boardSize));
    setPreferredSize(new Dimension(boardSize));
    setMaximumSize(new Dimension(boardSize));
    setSize(new Dimension(boardSize));
    setBackground(BACKGROUND_COLOR);

    // Sets up the pretty objects
    //
    TetrisPiece basePiece = new AirbrushedTetrisPiece(this);
    TetrisSquare baseSquare = new AirbrushedTetrisSquare(new Point(0, 0),
        Color.gray,
        Color.black);
    _tetrisPieceFactory = new TetrisPieceFactory(this, basePiece, baseSquare);

    // Indexed [x][y] with y = 0 as the top row. A null entry means the cell is empty.
    _fallenSquares = new TetrisSquare[WIDTH][HEIGHT];
    _currentPiece = new SelectedTetrisPiece(this, _tetrisPieceFactory.next());
    _currentPiece.start();

    // The interactor and the AI act on the same SelectedTetrisPiece object, which setPiece later
    // refills.
    _keyInteractor = new KeyInteractor(this, _currentPiece);
    addKeyListener(_keyInteractor);

    _random = new Random();

    _lineCleared = 0;
    _score = 0;
    _level = 0;
    _numOfPenaltyLines = 0;

    _victory = false;
    _gameOver = false;
    _paused = false;
    _idle = false;
  }

  /**
   * We want to be able to sync up a game, for competition
   * Must set seed for the _tetrisPieceFactory
   * Also for penaltyLine generator _random
   */
  public void setSeed(long newRandomSeed)
  {
    // update the factory
    TetrisSquare baseSquare = _tetrisPieceFactory.getBaseSquare();
    TetrisPiece basePiece = _tetrisPieceFactory.getBasePiece();
    // The factory is replaced through the setter so an attached preview updator switches to the
    // new factory too.
    setTetrisPieceFactory(new TetrisPieceFactory(this, basePiece, baseSquare, newRandomSeed));

    // update the penalty line generator
    _random.setSeed(newRandomSeed);
  }

  public boolean isVictory()
  {
    return _victory;
  }

  public void setVictory(boolean myVictory)
  {
    if (myVictory)
    {
      _victory = true;
      _currentPiece.stop();
    }
    else
    {
      _victory = false;
    }
    repaint();
  }

  public boolean isGameOver()
  {
    return _gameOver;
  }

  public void setGameOver(boolean myGameOver)
  {
    if (myGameOver)
    {
      _gameOver = true;
      _currentPiece.stop();
      // The competition is told only when the game becomes over, not when it is cleared.
      if (_competitionUpdator != null)
      {
        _competitionUpdator.defeated(this);
      }
    }
    else
    {
      _gameOver = false;
    }
    repaint();
  }

  public boolean isIdle()
  {
    return _idle;
  }

  // When go to idle, always reset the board first.
  // This is to empty the board.
  public void setIdle(boolean myIdle)
  {
    if (myIdle)
    {
      // reset() sets _idle to false, so _idle must be set after it. The piece that reset started
      // also has to be stopped and emptied.
      reset();
      _idle = true;
      _currentPiece.stop();
      _currentPiece.setPiece(null);
      if (_previewUpdator != null)
      {
        _previewUpdator.clear();
      }
    }
    else
    {
      _idle = false;
      reset();
    }
  }

  // If game is over, victory, or idle then pause does nothing
  public boolean isPaused()
  {
    return _paused;
  }

  public void setPaused(boolean state)
  {
    // Pausing is ignored once the game is over, won, or idle.
    if (_gameOver || _victory || _idle)
    {
      return;
    }
    _paused = state;
    if (_paused)
    {
      _currentPiece.stop();
      if (_ai != null)
      {
        _ai.stop();
      }
    }
    else
    {
      _currentPiece.start();
      if (_ai != null)
      {
        _ai.start();
      }
    }
    repaint();
  }

  public boolean isAIControlled()
  {
    if (_ai == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  public void setAIControlled(boolean isControlled)
  {
    if (!isControlled)
    {
      if (_ai != null)
      {
        _ai.stop();
      }
      _ai = null;
    }
    else
    {
      if (_ai == null)
      {
        // The AI is created only if none exists, so turning it on twice keeps the first instance.
        _ai = new AIControl(_fallenSquares, _currentPiece);
      }
    }
  }

  /**
   * reset method will clean all the fallen squares, free the current piece, assign a new piece,
   * and set all the other properties back to the initial values.
   * After that, the new piece is starting
   */
  public void reset()
  {
    _currentPiece.stop();

    // Entries are cleared in place rather than by allocating a new array. AIControl holds this
    // same array, so _fallenSquares must never be reassigned.
    for (int i = 0; i < WIDTH; i++)
    {
      for (int j = 0; j < HEIGHT; j++)
      {
        _fallenSquares[i][j] = null;
      }
    }

    // Both boards in a seeded game must make the same number of next() calls to stay in step.
    _tetrisPieceFactory.next(); // Get rid of the old unused piece
    TetrisPiece nextPiece = _tetrisPieceFactory.next();
    _currentPiece.setPiece(nextPiece);// Set the new piece
    if (_ai != null)
    {
      _ai.calculate(nextPiece);
    }
    _lineCleared = 0;
    _score = 0;
    _level = 0;
    _numOfPenaltyLines = 0;

    if (_progressionUpdator != null)
    {
      _progressionUpdator.update();
    }

    if (_previewUpdator != null)
    {
      _previewUpdator.update();
    }

    _gameOver = false;
    _paused = false;
    _victory = false;
    _idle = false;

    repaint();

    // Start only after every field and display is back to its initial state.
    _currentPiece.start();
  }

  public void setPreviewUpdator(PreviewUpdator updator)
  {
    _previewUpdator = updator;
    // A new updator is brought up to date at once to match the idle state.
    if (_idle)
    {
      _previewUpdator.clear();
    }
    else
    {
      _previewUpdator.update();
    }
  }

  public void setProgressionUpdator(ProgressionUpdator updator)
  {
    _progressionUpdator = updator;
    _progressionUpdator.update();
  }

  public void setCompetitionUpdator(CompetitionUpdator updator)
  {
    _competitionUpdator = updator;
    _competitionUpdator.forwardKeyInteractor(this, _keyInteractor);
  }

  public void setPenaltyLineRandomGenerator(Random random)
  {
    _random = random;
  }

  public Random getPenaltyLineRandomGenerator()
  {
    return _random;
  }

  public void setTetrisPieceFactory(TetrisPieceFactory myFactory)
  {
    _tetrisPieceFactory = myFactory;
    if (_previewUpdator != null)
    {
      _previewUpdator.setTetrisPieceFactory(_tetrisPieceFactory);
    }
  }

  public TetrisPieceFactory getTetrisPieceFactory()
  {
    return _tetrisPieceFactory;
  }

  public SelectedTetrisPiece getCurrentPiece()
  {
    return _currentPiece;
  }

  public void setKeyInteractor(KeyInteractor interactor)
  {
    _keyInteractor = interactor;
  }

  public KeyInteractor getKeyInteractor()
  {
    return _keyInteractor;
  }

  public boolean isSecondPlayer()
  {
    return _secondPlayer;
  }

  public int getLineCleared()
  {
    return _lineCleared;
  }

  public int getScore()
  {
    return _score;
  }

  public int getLevel()
  {
    return _level;
  }

  // Is the board square available?
  public boolean isAvailable(Point myLocation)
  {
    // Anything outside the grid counts as unavailable, including cells above the top row.
    if (myLocation.x < 0 || myLocation.x >= WIDTH || myLocation.y < 0
        || myLocation.y >= HEIGHT)
    {
      return false;
    }

    // if non-null, then not available
    if (_fallenSquares[myLocation.x][myLocation.y] != null)
    {
      return false;
    }
    return true;
  }

  /**
   * When the current tetris piece stops, it should be added to the _fallenSquares,
   * as a permanent part of the board. When this happens, the filled lines should be
   * checked and removed, and related elements, level, score, preview pane should be
   * updated. After that, a new tetris piece is ready in the board
   *
   * If no new tetris piece can be set, game is over.
   */
  public void addPiece(TetrisPiece newPiece)
  {
    _currentPiece.stop();

    TetrisSquare[] newSquares = newPiece.getSquares();
    for (int i = 0; i < newSquares.length; i++)
    {
      // Each square is stored at its own location, which must lie inside the grid.
      _fallenSquares[newSquares[i].getLocation().x]
          [newSquares[i].getLocation().y] = newSquares[i];
    }

    // cycle through possible lines from top to bottom
    int startDetectLine = newPiece.getBounds().y;
    int endDetectLine = newPiece.getBounds().y + newPiece.getBounds().height;

    int numOfRemovedLines = 0;

    // Scan from top to bottom. removeLine pulls the rows above down, so the rows below the removed
    // one keep their indexes and none are skipped. Scanning bottom-up would pull an unchecked row
    // into an index that was already passed.
    for (int lineNum = startDetectLine; lineNum < endDetectLine; lineNum++)
    {
      if (checkFilledLine(lineNum))
      {
        removeLine(lineNum);
        numOfRemovedLines++;
      }
    }

    // update cleared lines
    _lineCleared += numOfRemovedLines;

    // update score, level
    _score += calculateScore(numOfRemovedLines, _level);
    // The level is cleared lines divided by 10, rounded down. For example, 23 lines gives level 2.
    _level = _lineCleared / LEVEL_INCREMENT;

    // game over if the top row is occupied
    for (int i = 0; i < WIDTH; i++)
    {
      if (_fallenSquares[i][0] != null)
      {
        setGameOver(true);
        return;
      }
    }

    // get the next piece
    TetrisPiece nextPiece = _tetrisPieceFactory.next();
    boolean addSuccessful = _currentPiece.setPiece(nextPiece);

    // false if cannot add
    if (addSuccessful)
    {
      // The board adopts whatever level the piece reports back after setLevel, not the value it
      // just computed.
      _currentPiece.setLevel(_level);
      _level = _currentPiece.getLevel();
      // Start the piece
      _currentPiece.start();
    }
    else
    {
      setGameOver(true);
    }

    // update display components
    if (_progressionUpdator != null)
    {
      _progressionUpdator.update();
    }
    _previewUpdator.update();

    // report removed lines to the competition
    if (_competitionUpdator != null)
    {
      _competitionUpdator.linesRemoved(this, numOfRemovedLines);
    }

    // Adds penalty lines if any
    makePenaltyLines(_numOfPenaltyLines);
    _numOfPenaltyLines = 0;

    repaint();

    // The AI plans after the penalty lines have shifted the board, so it sees the final layout.
    if (_ai != null)
    {
      _ai.calculate(nextPiece);
    }
  }

  public boolean checkFilledLine(int lineNum)
  {
    // lineNum must be in 0..HEIGHT-1. There is no bounds check here.
    for (int i = 0; i < WIDTH; i++)
    {
      if (_fallenSquares[i][lineNum] == null)
      {
        return false;
      }
    }
    return true;
  }

  /*
   * Removes the targeted line and shifts everything above down 1
   */
  public void removeLine(int lineNum)
  {
    for (int col = 0; col < WIDTH; col++)
    {

      // With lineNum 0 this loop does not run, and only row 0 is cleared below.
      for (int row = lineNum; row > 0; row--)
      {
        _fallenSquares[col][row] = _fallenSquares[col][row - 1];
        if (_fallenSquares[col][row] != null)
        {
          // Keep the square's own location equal to its new array index, one row lower.
          _fallenSquares[col][row].translate(0, 1); // updates
        }
      }

      _fallenSquares[col][0] = null;
    }
  }

  /**
   * makePenaltyLines shifts the board up by numOfLines lines and fills the
   * bottom with numOfLines filler lines, each with one empty column.
   *
   * Game over could happen if squares exist in the top line
   */
  public void makePenaltyLines(int numOfLines)
  {
    if (numOfLines <= 0)
    {
      return;
    }

    // One gap column is drawn per call, so every line in a batch has its gap in the same column.
    // That is one nextInt per call with a positive count, which keeps seeded boards in step.
    int emptySpaceCol = _random.nextInt(WIDTH);

    for (int lineCount = 0; lineCount < numOfLines; lineCount++)
    {

      for (int col = 0; col < WIDTH; col++)
      {
        // Shift every row up by one. The old contents of row 0 are overwritten and lost, and the
        // bottom row is refilled below.
        for (int row = 0; row < HEIGHT - 1; row++)
        {
          _fallenSquares[col][row] = _fallenSquares[col][row + 1];

          if (_fallenSquares[col][row] != null)
          {
            // Move each square's own location with its array slot, so the location always matches
            // the index.
            _fallenSquares[col][row].translate(0, -1); // updates
          }
        }

        // if not the empty column make a filler square
        // otherwise get rid of the square
        if (col != emptySpaceCol)
        {
          _fallenSquares[col][HEIGHT - 1] =
            _tetrisPieceFactory.getFillerSquare(new Point(col, HEIGHT - 1));
        }
        else
        {
          _fallenSquares[col][HEIGHT - 1] = null;
        }
      }
      // game over if the top row is occupied
      for (int i = 0; i < WIDTH; i++)
      {
        if (_fallenSquares[i][0] != null)
        {
          setGameOver(true);
          return;
        }
      }
    } //end for(lineCount<numOfLines)

    repaint();
  }

  // Return that levels score
  public int calculateScore(int linesCleared, int level)
  {
    // Zero or negative line counts score nothing. A piece that clears no lines therefore adds 0.
    if (linesCleared <= 0)
    {
      return 0;
    }
    // More than four lines are capped at the four-line score. For example, 5 lines at level 0 give
    // 80, the same as 4.
    if (linesCleared > LINE_SCORE.length)
    {
      linesCleared = LINE_SCORE.length;
    }
    return LINE_SCORE[linesCleared - 1] * (level + 1);
  }

  // Accumulates the penalty lines
  public void addPenaltyLines(int numOfLines)
  {
    // These only accumulate here and are added to the board on the next addPiece.
    _numOfPenaltyLines += numOfLines;
  }

  @Override
  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    drawBorder(g);
    // translation, so displays in front of the border.
    g.translate(2 * TetrisSquare.SIZE.width, 2 * TetrisSquare.SIZE.height);

    // An idle board shows only the welcome text, with no pieces or overlays.
    if (_idle)
    {
      drawWelcome(g);
      return;
    }

    // While paused, the pieces are hidden and only the pause text is drawn.
    if (!_paused)
    {
      for (int i = 0; i < WIDTH; i++)
      {
        for (int j = 0; j < HEIGHT; j++)
        {
          if (_fallenSquares[i][j] != null)
          {
            _fallenSquares[i][j].draw(g);
          }
        }
      }

      _currentPiece.draw(g);

      // translate back and draw border again, to be on top
      g.translate(-2 * TetrisSquare.SIZE.width, -2 * TetrisSquare.SIZE.height);
      drawBorder(g);
      g.translate(2 * TetrisSquare.SIZE.width, 2 * TetrisSquare.SIZE.height);

      if (_gameOver)
      {
        drawGameOver(g);
      }

      if (_victory)
      {
        drawVictory(g);
      }

    }
    else
    {
      drawPause(g);
    }
  }

  // This draws the gradient border around the playing field
  private void drawBorder(Graphics g)
  {
    Color oldColor = g.getColor();
    int newRed;
    int newGreen;
    int newBlue;

    for (int y = 0; y < HEIGHT + 4; y++)
    {
      for (int x = 0; x < WIDTH + 4; x++)
      {
        if ((y == 0) || (y == 1) || (y == HEIGHT + 2) || (y == HEIGHT + 3)
            || (x == 0) || (x == 1) || (x == WIDTH + 2) || (x == WIDTH + 3))
        {

          // The colour runs top to bottom over rows 0..23. Row 0 is (255, 0, 200) and row 23 is
          // (0, 220, 255). Multiplying before dividing keeps the integer steps even.
          newRed = 255 - y * 255 / (HEIGHT + 3);
          newGreen = 0 + y * 220 / (HEIGHT + 3);
          newBlue = 200 + y * 55 / (HEIGHT + 3);

          g.setColor(new Color(newRed, newGreen, newBlue));
          // draws the 3d rectangle
          g.fill3DRect(x * TetrisSquare.SIZE.width,
              y * TetrisSquare.SIZE.height,
              TetrisSquare.SIZE.width,
              TetrisSquare.SIZE.height,
              true);
        }
      }
    }
    g.setColor(oldColor);
  }

  // Draws the name TETRIS in tetris squares
  private void drawWelcome(Graphics g)
  {
    // T
    int[][] coordT1 = new int[][] { { 0, 1 },
                                    { 1, 1 },
                                    { 2, 1 },
                                    { 3, 1 },
                                    { 4, 1 },
                                    { 2, 2 },
                                    { 2, 3 },
                                    { 2, 4 },
                                    { 2, 5 }, };

    // E
    int[][] coordE = new int[][] { { 4, 3 }, { 5, 3 }, { 6, 3 },
                                   { 4, 4 }, { 4, 5 }, { 4, 6 }, { 4, 7 },
                                   { 5, 5 }, { 6, 5 },
                                   { 5, 7 }, { 6, 7 }, };

    // T
    int[][] coordT2 = new int[][] { { 5, 9 }, { 6, 9 }, { 7, 9 },
                                    { 8, 9 }, { 9, 9 }, { 7, 10 },
                                    { 7, 11 }, { 7, 12 }, { 7, 13 }, };

    // R
    int[][] coordR = new int[][] { { 0, 10 }, { 0, 11 }, { 0, 12 },
                                   { 0, 13 }, { 0, 9 },
                                   { 1, 9 }, { 2, 9 }, { 3, 9 }, { 3, 10 },
                                   { 1, 11 }, { 2, 11 }, { 3, 11 }, { 2, 12 },
                                   { 3, 13 }, };

    // I
    int[][] coordI = new int[][] { { 5, 14 }, { 5, 15 }, { 5, 16 }, { 5, 17 }, };

    // S
    int[][] coordS = new int[][] { { 9, 15 }, { 8, 15 }, { 7, 15 }, { 7, 16 }, { 7, 17 },
                                   { 8, 17 }, { 9, 17 }, { 9, 18 }, { 9, 19 }, { 8, 19 }, { 7, 19 }, };

    TetrisSquare tmpSquare;
    for (int i = 0; i < coordT1.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordT1[i][0],
          coordT1[i][1]),
          Color.red,
          Color.black);
      tmpSquare.drawPiece(g);
    }

    // Draws the "E"
    for (int i = 0; i < coordE.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordE[i][0],
          coordE[i][1]),
          Color.green,
          Color.black);
      tmpSquare.drawPiece(g);
    }

    // Draws the "T"
    for (int i = 0; i < coordT2.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordT2[i][0],
          coordT2[i][1]),
          Color.blue,
          Color.black);
      tmpSquare.drawPiece(g);
    }

    // Draws the "R"
    for (int i = 0; i < coordR.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordR[i][0],
          coordR[i][1]),
          Color.cyan,
          Color.black);
      tmpSquare.drawPiece(g);
    }

    // Draws the "I"
    for (int i = 0; i < coordI.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordI[i][0],
          coordI[i][1]),
          Color.magenta,
          Color.black);
      tmpSquare.drawPiece(g);
    }

    // Draws the "S"
    for (int i = 0; i < coordS.length; i++)
    {
      tmpSquare = new AirbrushedTetrisSquare(new Point(coordS[i][0],
          coordS[i][1]),
          Color.yellow,
          Color.black);
      tmpSquare.drawPiece(g);
    }
  }

  private void drawVictory(Graphics g)
  {
    Graphics2D g2D = (Graphics2D) g;
    // saves old settings so can later be restored
    Paint oldPaint = g2D.getPaint();
    Font oldFont = g2D.getFont();
    AffineTransform oldTransform = g2D.getTransform();

    // First a see-through copy is drawn, twice as tall and sheared, as a backdrop.
    g2D.translate(10, 180);
    g2D.scale(1, 2);
    g2D.shear(1, 0);
    g2D.setPaint(new GradientPaint(0f, 0f, new Color(255, 255, 150, 60),
        WIDTH * TetrisSquare.SIZE.width, 0f, new Color(255, 255, 0, 60)));
    g2D.setFont(new Font("SansSerif", Font.BOLD, 36));
    g2D.drawString("VICTORY", 0, 0);
    // Undo the shear, then the scale, in reverse order. This returns to the translated origin so
    // the solid text sits on the same baseline.
    g2D.shear(-1, 0);
    g2D.scale(1, .5);
    g2D.setPaint(new GradientPaint(0f, 0f, new Color(255, 255, 150),
        WIDTH * TetrisSquare.SIZE.width, 0f, Color.yellow));
    g2D.drawString("VICTORY", 0, 0);

    g2D.setPaint(oldPaint);
    g2D.setFont(oldFont);
    g2D.setTransform(oldTransform);
  }

  private void drawPause(Graphics g)
  {
    Graphics2D g2D = (Graphics2D) g;
    Paint oldPaint = g2D.getPaint();
    Font oldFont = g2D.getFont();

    g2D.setPaint(new GradientPaint(0f, 0f, Color.yellow,
        WIDTH * TetrisSquare.SIZE.width, 0f, Color.red));
    g2D.setFont(new Font("SansSerif", Font.BOLD, 36));
    g2D.drawString("- PAUSED -", 5, 180);

    g2D.setPaint(oldPaint);
    g2D.setFont(oldFont);
  }

  private void drawGameOver(Graphics g)
  {
    Graphics2D g2D = (Graphics2D) g;
    Paint oldPaint = g2D.getPaint();
    Font oldFont = g2D.getFont();

    // A cyclic gradient that repeats every half field width.
    g2D.setPaint(new GradientPaint(0f, 0f, new Color(220, 0, 0, 80),
        WIDTH * TetrisSquare.SIZE.width / 2, 0f, new Color(255, 60, 60, 255), true));
    g2D.setFont(new Font("SansSerif", Font.BOLD, 60));
    g2D.drawString("GAME", 10, 180);
    g2D.drawString("OVER", 10, 260);

    g2D.setPaint(oldPaint);
    g2D.setFont(oldFont);
  }



  @Override
  public boolean isFocusTraversable()
  {
    // The second player's board never takes keyboard focus. Its key interactor is handed to the
    // competition updator in setCompetitionUpdator.
    if (_secondPlayer)
    {
      return false;
    }
    return true;
  }

}
